/*
 * Carries a list of ImportantBean rows together with a type string, both set through the
 * constructor and changeable by setters.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import java.util.List;

public class ImportantEventbusBean {
    private List<ImportantBean> important_list;
    private String type;

    /**
     * As the only constructor it removes the implicit no-arg one; the list is stored as passed,
     * not copied.
     */
    public ImportantEventbusBean(List<ImportantBean> important_list, String type) {
        this.important_list = important_list;
        this.type = type;
    }

    public List<ImportantBean> getImportant_list() {
        return important_list;
    }

    public void setImportant_list(List<ImportantBean> important_list) {
        this.important_list = important_list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
