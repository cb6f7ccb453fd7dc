/*
 * Holds one withdraw account: an id, the account text, the bank and user names, and an int type
 * that picks the kind of account.
 */
package com.albetix.phone.bean;

/**
 * A cash (withdraw) account of the user: type 3 bank card, 12 USDT...
 */
public class CashAccountBean {

    private String id;
    /**
     * The only int field, and 0 when unset. Compare it with numbers such as 3 or 12, not with
     * strings.
     */
    private int type;
    private String account;
    private String bankName;
    private String userName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
