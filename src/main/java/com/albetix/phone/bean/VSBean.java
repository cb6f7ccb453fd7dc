/*
 * Holds the cards of one drawn card game. The server fills only the fields for the game that was
 * played, so the others stay null and each caller reads the set that matches the game. Side and
 * Player hold card lists, while Card holds a single card.
 */
package com.albetix.phone.bean;

import java.util.List;

/**
 * Cards of a drawn card game (LotteryResBean.vs): blue/red (baccarat), dragon/tiger, player1..3 (three cards).
 */
public class VSBean {

    /**
     * blue and red hold the baccarat sides.
     */
    private Side blue;
    private Side red;
    /**
     * dragon and tiger hold one card each.
     */
    private Card dragon;
    private Card tiger;
    /**
     * player1 to player3 hold the three-card hands.
     */
    private Player player1;
    private Player player2;
    private Player player3;

    public Side getBlue() {
        return blue;
    }

    public void setBlue(Side blue) {
        this.blue = blue;
    }

    public Side getRed() {
        return red;
    }

    public void setRed(Side red) {
        this.red = red;
    }

    public Card getDragon() {
        return dragon;
    }

    public void setDragon(Card dragon) {
        this.dragon = dragon;
    }

    public Card getTiger() {
        return tiger;
    }

    public void setTiger(Card tiger) {
        this.tiger = tiger;
    }

    public Player getPlayer1() {
        return player1;
    }

    public void setPlayer1(Player player1) {
        this.player1 = player1;
    }

    public Player getPlayer2() {
        return player2;
    }

    public void setPlayer2(Player player2) {
        this.player2 = player2;
    }

    public Player getPlayer3() {
        return player3;
    }

    public void setPlayer3(Player player3) {
        this.player3 = player3;
    }

    /** One side of a two-sided game (blue/red): cards and points. */
    public static class Side {

        /**
         * Card codes as strings in the server's order; the list length follows the game's deal.
         */
        private List<String> pai;
        /**
         * Points as text, so a caller comparing sides must parse them.
         */
        private String dian;

        public List<String> getPai() {
            return pai;
        }

        public void setPai(List<String> pai) {
            this.pai = pai;
        }

        public String getDian() {
            return dian;
        }

        public void setDian(String dian) {
            this.dian = dian;
        }

    }

    /** One player of a three-player game: cards and the hand name. */
    public static class Player {

        private List<String> pai;
        /**
         * The hand's name as a display string, shown as given.
         */
        private String pai_type_str;

        public List<String> getPai() {
            return pai;
        }

        public void setPai(List<String> pai) {
            this.pai = pai;
        }

        public String getPai_type_str() {
            return pai_type_str;
        }

        public void setPai_type_str(String pai_type_str) {
            this.pai_type_str = pai_type_str;
        }

    }

    /** One side of dragon and tiger: a single card. */
    public static class Card {

        /**
         * A single card code, not a list, because each dragon or tiger side draws one card.
         */
        private String pai;

        public String getPai() {
            return pai;
        }

        public void setPai(String pai) {
            this.pai = pai;
        }

    }
}
