// Stand-in for Android-PickerView (com.bigkoo.pickerview): one-column options picker shown as a
// single-choice dialog; confirm reports the checked index to onOptionsSelect.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder mBuilder;
    private List<T> mOptions1Items = new ArrayList<>();
    private int mSelected;
    private AlertDialog mDialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
    }

    public void setPicker(List<T> optionsItems) {
        mOptions1Items = optionsItems == null ? new ArrayList<T>() : optionsItems;
        mSelected = 0;
    }

    public void setSelectOptions(int option1) {
        mSelected = option1;
    }

    public void show() {
        final CharSequence[] labels = new CharSequence[mOptions1Items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = mOptions1Items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        if (mSelected >= labels.length) mSelected = 0;
        AlertDialog.Builder b = new AlertDialog.Builder(mBuilder.context)
                .setTitle(mBuilder.textContentTitle)
                .setSingleChoiceItems(labels, mSelected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSelected = which;
                    }
                })
                .setPositiveButton(mBuilder.textContentConfirm == null ? "OK" : mBuilder.textContentConfirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mBuilder.optionsSelectListener != null && labels.length > 0) {
                                    // The second and third indexes are always 0 because this stub
                                    // shows a single list, whereas the library passes the position
                                    // picked on each linked wheel.
                                    mBuilder.optionsSelectListener.onOptionsSelect(mSelected, 0, 0,
                                            mDialog.getButton(AlertDialog.BUTTON_POSITIVE));
                                }
                            }
                        })
                .setNegativeButton(mBuilder.textContentCancel == null ? "Cancel" : mBuilder.textContentCancel, null);
        mDialog = b.create();
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
