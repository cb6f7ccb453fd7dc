/*
 * Holds one banner's picture, link and show_type strings, and can clone itself for copies.
 */
package com.albetix.phone.bean;

/**
 * A banner: picture, link and how the link opens (show_type).
 */
public class AdBean implements Cloneable {

    private String image;
    private String url;
    private String show_type;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    @Override
    public AdBean clone() {
        try {
            // Makes a shallow copy whose fields point to the same objects, which is enough here
            // because all three fields are immutable Strings.
            return (AdBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable. Rethrowing as AssertionError
            // keeps clone free of a checked exception.
            throw new AssertionError(e);
        }
    }
}
