package com.albetix.phone.bean;

/**
 * Mutable bet status holder ("0" = open) shared with the bet panels.
 */
public class BetStatus {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
