/*
 * Maps each item-type ordinal to a row binder implementing IOptionsItems, so an adapter can create
 * and bind rows of many layouts through two static calls. The table is filled once in the static
 * initializer and shared by every caller. Several types reuse the same binder class, and the three
 * dice types differ only in the count passed to DiceItem. Creation and binding must receive the
 * same ordinal so that both reach the same binder.
 */
package com.albetix.phone.gamecenter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.gamecenter.items.IOptionsItems;
import com.albetix.phone.gamecenter.items.NiuNiuTitleItem;
import com.albetix.phone.gamecenter.items.NoneItem;
import com.albetix.phone.gamecenter.items.NormalSmallStyleItem;
import com.albetix.phone.gamecenter.items.NormalStyleItem;
import com.albetix.phone.gamecenter.items.NormalStyleItemMargin4;
import com.albetix.phone.gamecenter.marksix.OptionsNumItem;
import com.albetix.phone.gamecenter.marksix.OptionsTextItem;
import com.albetix.phone.gamecenter.marksix.OptionsTitleItem;
import com.albetix.phone.gamecenter.sicbo.DiceItem;
import com.albetix.phone.gamecenter.wheel.WheelOptions1Item;
import com.albetix.phone.gamecenter.wheel.WheelOptions2Item;
import com.albetix.phone.gamecenter.wheel.WheelOptions3Item;
import com.albetix.phone.gamecenter.wheel.WheelOptions4Item;

public class OptionsItemFactory {
    /**
     * Keyed by ItemTypeDef ordinals; SparseArray maps int keys without boxing them.
     */
    static final SparseArray<IOptionsItems> maps=new SparseArray<>();

    static {
        maps.put(ItemTypeDef.ONE_LINE_2.ordinal(), new NormalStyleItem());
        maps.put(ItemTypeDef.ONE_LINE_2_MARGIN_S.ordinal(), new NormalStyleItemMargin4());
        maps.put(ItemTypeDef.ONE_LINE_2_S.ordinal(), new NormalSmallStyleItem());
        maps.put(ItemTypeDef.ONE_LINE_3.ordinal(), new NormalStyleItem());
        maps.put(ItemTypeDef.ONE_LINE_5_S.ordinal(), new WheelOptions1Item());
        maps.put(ItemTypeDef.ONE_LINE_4_S.ordinal(), new WheelOptions1Item());
        maps.put(ItemTypeDef.ONE_LINE_3_S.ordinal(), new WheelOptions2Item());
        maps.put(ItemTypeDef.ONE_LINE_6_S.ordinal(), new WheelOptions3Item());
        maps.put(ItemTypeDef.ONE_LINE_7_S.ordinal(), new WheelOptions3Item());
        maps.put(ItemTypeDef.ONE_LINE_1_S.ordinal(), new WheelOptions4Item());
        maps.put(ItemTypeDef.NIUNIU_TITLE.ordinal(), new NiuNiuTitleItem());
        maps.put(ItemTypeDef.SICBO_LINE_6_3.ordinal(), new DiceItem(3));
        maps.put(ItemTypeDef.SICBO_LINE_6_2.ordinal(), new DiceItem(2));
        maps.put(ItemTypeDef.SICBO_LINE_6_1.ordinal(), new DiceItem(1));
        maps.put(ItemTypeDef.SIX_MARK_TEXT.ordinal(), new OptionsTextItem());
        maps.put(ItemTypeDef.SIX_MARK_NUM.ordinal(), new OptionsNumItem());
        maps.put(ItemTypeDef.SIX_MARK_TITLE.ordinal(), new OptionsTitleItem());
        maps.put(ItemTypeDef.NONE.ordinal(), new NoneItem());
    }

    public static RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type with no entry makes maps.get return null and this call then throws, so every
        // type an adapter can report must be registered above.
        return maps.get(viewType).onCreateViewHolder(parent);
    }

    public static void onBindViewHolder(int type,@NonNull RecyclerView.ViewHolder holder,int position, Object bean, View.OnClickListener onClickListener) {
        IOptionsItems items=maps.get(type);
        // Binds only BindingViewHolder holders; any other holder is left as created.
        if (holder instanceof BindingViewHolder) {
            // Passes the holder's generated binding rather than the holder, together with the
            // bean, position and shared click listener.
            items.onBindViewHolder(((BindingViewHolder) holder).getBinding(), bean, position, onClickListener);
        }
    }
}
