/*
 * Shows up to three buttons in left, middle and right slots of an inflated layout and reports a
 * tap on a slot through clickCallback, passing the slot index and its Button. setButtons fills the
 * slots, and loadIcon shows the selected image only on the slot at selectIndex.
 */
package com.albetix.phone.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.albetix.phone.databinding.LayoutBottomPopviewBinding
import com.albetix.phone.home.Button
import com.albetix.phone.utils.loadImage

class MainBottomPopViewInner : LinearLayout {

    interface ClickCallback {
        fun onClick(index: Int, data: Button)
    }

    /**
     * Read at tap time, so a callback set after setButtons still gets clicks; taps do nothing
     * while it is null.
     */
    var clickCallback: ClickCallback? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // binding is already set here because property initializers run before a secondary
        // constructor body; it was inflated with attachToRoot false, so this call attaches it.
        addView(binding.root)
    }

    private val binding = LayoutBottomPopviewBinding.inflate(LayoutInflater.from(context), this, false)
    private var mData: List<Button>? = null

    /**
     * Buttons past the third are ignored, and slots without a button are left as they were; two
     * buttons fill only left and middle.
     */
    fun setButtons(buttons: List<Button>, selectIndex: Int) {
        mData = buttons

        if (buttons.isNotEmpty()) {
            val btn = buttons[0]
            binding.llLeft.setOnClickListener {
                clickCallback?.onClick(index = 0, data = btn)
            }
            binding.tvLeft.text = btn.title
            binding.ivPopIconLeft.loadIcon(selectIndex, 0, btn)
        }

        if (buttons.size > 1) {
            val btn = buttons[1]
            binding.llMiddle.setOnClickListener {
                clickCallback?.onClick(index = 1, data = btn)
            }
            binding.tvMiddle.text = btn.title
            binding.ivPopMiddle.loadIcon(selectIndex, 1, btn)
        }

        if (buttons.size > 2) {
            val btn = buttons[2]
            binding.llRight.setOnClickListener {
                clickCallback?.onClick(index = 2, data = btn)
            }
            binding.tvRight.text = btn.title
            binding.ivPopIconRight.loadIcon(selectIndex, 2, btn)
        }
    }

    /**
     * With selectIndexs 1, the middle slot loads iconSelected and localResSelect while slots 0 and
     * 2 load the normal pair; a null URL becomes an empty string, and the local resource serves as
     * both placeholder and error image.
     */
    private fun ImageView.loadIcon(selectIndexs: Int, index: Int, data: Button) {
        loadImage(url = (if (selectIndexs == index) data.iconSelected else data.iconNormal) ?: "") {
            (if (selectIndexs == index) data.localResSelect else data.localResNormal)?.run {
                placeholder(this)
                error(this)
            }
        }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
