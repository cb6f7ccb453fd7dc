/*
 * Describes one game-platform wallet with its balance. The snake_case field game_plat binds to the
 * key "game_plat" as written.
 */
package com.albetix.phone.bean;

/**
 * A game platform wallet: name, logo, platform ids and the coin held there.
 */
public class PlatInfoBean {

    private String name;
    private String logo;
    private String plat;
    /**
     * A platform id kept apart from plat; the two are distinct keys and are not interchangeable.
     */
    private String game_plat;
    /**
     * A float holds about seven significant digits, so a balance such as 123456.78 is stored as
     * 123456.78125; format it before display.
     */
    private float coin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getGame_plat() {
        return game_plat;
    }

    public void setGame_plat(String game_plat) {
        this.game_plat = game_plat;
    }

    public float getCoin() {
        return coin;
    }

    public void setCoin(float coin) {
        this.coin = coin;
    }
}
