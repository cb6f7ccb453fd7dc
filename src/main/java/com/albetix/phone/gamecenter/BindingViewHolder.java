package com.albetix.phone.gamecenter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * RecyclerView holder that keeps the view binding of its item.
 */
public class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    private final T binding;

    public BindingViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
