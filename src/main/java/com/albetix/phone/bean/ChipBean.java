package com.albetix.phone.bean;

import com.albetix.phone.R;

/**
 * A chip of the chip bar: its amount, whether it is the chosen one; the picture follows the amount.
 */
public class ChipBean {

    private int amount;
    private boolean select;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** Chip picture for the amount: 2, 5, 10, 50, 100, 200, 500, any other amount (the custom chip). */
    static int chipRes(int amount) {
        switch (amount) {
            case 2:
                return R.mipmap.ic_chip_1;
            case 5:
                return R.mipmap.ic_chip_2;
            case 10:
                return R.mipmap.ic_chip_3;
            case 50:
                return R.mipmap.ic_chip_4;
            case 100:
                return R.mipmap.ic_chip_5;
            case 200:
                return R.mipmap.ic_chip_6;
            case 500:
                return R.mipmap.ic_chip_7;
            default:
                return R.mipmap.ic_chip_8;
        }
    }

    /** The chip picture, from the amount. */
    public int getResId() {
        return chipRes(amount);
    }
}
