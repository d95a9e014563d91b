/*
 * Holds one item with an int file_type, a file_url string, an int id and a name, each behind a
 * plain getter and setter. The ints read 0 and the strings null until they are set, and nothing
 * here checks that file_type and file_url agree.
 */
package com.fenlelia.icenterteacher.bean.internetcelebrity;

public class ActivityDataItem {
    private int file_type;
    private String file_url;
    private int id;
    private String name;

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
