// Stand-in for LiteOrm's primary key assignment types.
package com.litesuits.orm.db.enums;

public enum AssignType {
    AUTO_INCREMENT
}
