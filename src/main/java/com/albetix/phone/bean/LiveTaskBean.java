/*
 * Carries one task row of a live room as parsed from JSON. The snake_case field names are the JSON
 * keys themselves, so renaming a field changes which key fills it.
 */
package com.albetix.phone.bean;

/**
 * One live-room task; can_get marks a reward that can be taken.
 */
public class LiveTaskBean {

    private String id;
    private String task_type;
    private String title;
    /**
     * Progress is kept as the server's text, not a number, and is shown as given.
     */
    private String process;
    /**
     * A primitive boolean, so a missing key reads as false and the reward is treated as not yet
     * claimable.
     */
    private boolean can_get;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public boolean isCan_get() {
        return can_get;
    }

    public void setCan_get(boolean can_get) {
        this.can_get = can_get;
    }
}
