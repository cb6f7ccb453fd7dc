package com.albetix.phone.bean;

/**
 * One symbol of the slot reels: id and its drawable.
 */
public class LaBaBean {

    private String id;
    private int pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
