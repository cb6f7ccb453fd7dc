package com.albetix.phone.gamecenter.niuniu;

import java.util.List;

/**
 * Last NiuNiu result as the screen shows it: each side's hand text and cards, and which side won.
 */
public class NiuNiuResultWrapper {
    public String blueText;
    public String redText;
    public List<String> blueList;
    public List<String> redList;
    public boolean isBlueWin;
}
