/*
 * Describes one home notice, filled from JSON fields of the same names.
 */
package com.albetix.phone.bean;

/**
 * A home notice; type "0" is a plain text notice.
 */
public class NoticeBean {

    private String title;
    private String content;
    /**
     * A String code, so tests against "0" use equals.
     */
    private String type;
    /**
     * Defaults to false; fastjson also fills it from a "checked" key when the JSON carries one.
     */
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
