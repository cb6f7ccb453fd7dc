/*
 * Shows one betting option as a row of identical dice images, or as plain text when the option's
 * st value is not a single face from "1" to "6". onCreateViewHolder fills the dice container with
 * diceCount image views once per created row. onBindViewHolder then sets every one of them to the
 * face chosen by getDiceImageRes. It also tags the root and the description icon with the position
 * before giving both the shared click listener.
 */
package com.albetix.phone.gamecenter.sicbo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ryan.baselib.util.DensityUtils;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.ItemSicboDiceBinding;
import com.albetix.phone.gamecenter.BindingViewHolder;
import com.albetix.phone.gamecenter.ItemTypeDef;
import com.albetix.phone.gamecenter.items.IOptionsItems;

public class DiceItem implements IOptionsItems<ItemSicboDiceBinding, LotteryOptionBean> {
    /**
     * Fixed per instance; zero or a negative count adds no image views, so the dice row stays
     * empty.
     */
    private final int diceCount;

    public DiceItem(int diceCount) {
        this.diceCount = diceCount;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ItemSicboDiceBinding binding = ItemSicboDiceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        int count = diceCount;
        while (count > 0) {
            binding.llDice.addView(generateImageView(viewGroup.getContext()));
            count--;
        }
        return new BindingViewHolder(binding);
    }

    /**
     * Each view is a square DensityUtils.dp2px(context, 20) on a side with
     * DensityUtils.dp2px(context, 2) of bottom margin; MarginLayoutParams is used so the parent
     * can honour that margin.
     */
    private ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        int size = DensityUtils.dp2px(context, 20);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        params.bottomMargin = DensityUtils.dp2px(context, 2);
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * Any value other than "1" to "6", an empty string included, yields 0, which onBindViewHolder
     * treats as no image. st must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private int getDiceImageRes(String st) {
        switch (st) {
            case "1":
                return R.mipmap.kuaisan_bg01;
            case "2":
                return R.mipmap.kuaisan_bg02;
            case "3":
                return R.mipmap.kuaisan_bg03;
            case "4":
                return R.mipmap.kuaisan_bg04;
            case "5":
                return R.mipmap.kuaisan_bg05;
            case "6":
                return R.mipmap.kuaisan_bg06;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(ItemSicboDiceBinding viewBinding, LotteryOptionBean data, int position, View.OnClickListener listener) {
        // Both branches set visibility, so no state from an earlier bind of these same views
        // carries over.
        if (!TextUtils.isEmpty(data.getDesc())) {
            viewBinding.ivDesc.setVisibility(View.VISIBLE);
        }
        else {
            viewBinding.ivDesc.setVisibility(View.GONE);
        }
        // Example: with diceCount 3 and st "4", all three views show kuaisan_bg04 and the name is
        // cleared; with st "10" the lookup gives 0, so "10" is shown as text and the dice row is
        // hidden.
        int imageRes = getDiceImageRes(data.getSt());
        if (imageRes != 0) {
            int childCount = viewBinding.llDice.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewBinding.llDice.getChildAt(i);
                // Only ImageView children receive the face; any other child of llDice is left
                // untouched.
                if (childAt instanceof ImageView) {
                    ((ImageView) childAt).setImageResource(imageRes);
                }
            }
            viewBinding.name.setText("");
            viewBinding.llDice.setVisibility(View.VISIBLE);
        }
        else {
            viewBinding.name.setText(data.getSt());
            // INVISIBLE rather than GONE keeps the dice row's space in the layout.
            viewBinding.llDice.setVisibility(View.INVISIBLE);
        }
        // Both tags hold the same position, so the one shared listener can recover the option from
        // whichever view was clicked.
        viewBinding.ivDesc.setTag(position);
        viewBinding.rate.setText(data.getValue());
        viewBinding.getRoot().setTag(position);
        viewBinding.mainLayout.setSelected(data.isSelected);
        viewBinding.ivDesc.setOnClickListener(listener);
        viewBinding.getRoot().setOnClickListener(listener);
    }

    @Override
    public ItemTypeDef itemType() {
        return ItemTypeDef.ONE_LINE_1_S;
    }
}
