/*
 * Bottom bar that builds one of two layouts from a Middle's buttons. A single button is inflated
 * from its own layout and reports taps straight away. Several buttons get a CircularTextView of
 * titles with a centered icon that opens a MainBottomPopView for choosing one. Setting
 * curSelectIndex pushes the index into the CircularTextView, and its animation-end callback then
 * loads that button's selected icon and notifies the OnSelectListener. Each setData call clears
 * all children and rebuilds.
 */
package com.albetix.phone.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.albetix.phone.databinding.LayoutMainBottomOneBtnBinding
import com.albetix.phone.home.Button
import com.albetix.phone.home.Middle
import com.albetix.phone.utils.loadImage
import com.wuhenzhizao.titlebar.utils.ScreenUtils

class MainBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnSelectListener {
        fun onSelect(button: Button)
    }

    // When the text animation ends, the currently selected button is applied and reported
    private val circularTextView: CircularTextView = CircularTextView(context).apply {
        onAnimEndCallback = {
            mData?.run {
                // curSelectIndex indexes mData directly, so it has to stay within the list given
                // to setData.
                val button = this[curSelectIndex]
                button?.run {
                    updateButton(this)
                    mListener?.onSelect(this)
                }
            }
        }
    }
    private val middleImageView: ImageView = ImageView(context)

    private var mListener: OnSelectListener? = null
    private var mData: List<Button>? = null
    private var curSelectIndex: Int = 0
        set(value) {
            circularTextView.selectIndex = value
            field = value
        }

    fun selectIndex(): Int = curSelectIndex

    private fun updateButton(button: Button?) {
        if (button == null) {
            return
        }
        middleImageView.loadImage(button.iconSelected ?: "") {
            button.localResSelect?.let {
                placeholder(it)
            }
        }
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        mListener = listener
    }

    private fun setTexts(texts: List<String>) {
        circularTextView.setData(texts)
    }

    fun setData(data: Middle) {
        removeAllViews()
        // A null button list becomes an empty one, so mData is non-null from here on, and an empty
        // list takes the multi-button path with no icon and no texts.
        mData = data.buttons ?: mutableListOf()
        curSelectIndex = 0
        if (mData != null && mData!!.size == 1) {
            initOneButtonUI(mData!!.first())
        } else {
            initMulButtonUI()
            // Loads the first button's icon now; with an empty list this passes null, which
            // updateButton ignores.
            updateButton(data.buttons?.getOrNull(curSelectIndex))
            mData?.run {
                // Buttons without a title get an empty label so text indices match button indices.
                setTexts(this.map { it.title ?: "" })
            }
        }
    }

    /**
     * Only moves the index; the icon update and onSelect come from onAnimEndCallback, and data is
     * not used here.
     */
    fun updateSelect(index: Int, data: Button) {
        curSelectIndex = index
    }

    private fun initMulButtonUI() {
        addView(circularTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val layout = LayoutParams(
            ScreenUtils.dp2Px(context, 35F).toInt(),
            ScreenUtils.dp2Px(context, 35F).toInt()
        )
        layout.gravity = Gravity.CENTER
        // All four margins equal the text size truncated to an Int, keeping the 35dp icon centered
        // and inset from the text.
        circularTextView.textSize.toInt().run {
            layout.setMargins(this, this, this, this)
        }
        addView(middleImageView, layout)
        middleImageView.setOnClickListener {
            mData?.run {
                val popView = MainBottomPopView(context)
                // The popup gets the full list and the current index; a tap in it updates the
                // selection and dismisses it.
                popView.show(this@MainBottomView, this, selectIndex(), object : MainBottomPopViewInner.ClickCallback {
                    override fun onClick(index: Int, data: Button) {
                        updateSelect(index, data)
                        popView.dismiss()
                    }
                })
            }
        }
    }

    private fun initOneButtonUI(data: Button) {
        // attachToRoot true adds the layout to this view, so no addView is needed; taps here call
        // onSelect at once instead of going through the text animation.
        val binding = LayoutMainBottomOneBtnBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivIcon.loadImage(url = data.iconSelected ?: "") {
            data.localResSelect?.run {
                placeholder(this)
            }
        }
        binding.tvText.text = data.title
        binding.root.setOnClickListener {
            mListener?.onSelect(data)
        }
    }
}
