package com.albetix.phone.bean;

import java.util.List;

/**
 * A winning line of the slot machine and the reel positions on it.
 */
public class WinPosListBean {

    private int line;
    private List<Integer> pos;

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public List<Integer> getPos() {
        return pos;
    }

    public void setPos(List<Integer> pos) {
        this.pos = pos;
    }
}
