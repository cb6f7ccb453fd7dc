/*
 * Shows a centered bet-entry dialog where the user types a whole-number amount or adjusts it with
 * half, double and max buttons. The label under the field echoes the amount with the app's money
 * symbol and is refreshed by the text watcher on every edit. Confirm accepts only integers from 2
 * to 50000, saves that value as the prefill for the next opening, reports it through ClickCallback
 * and closes. Cancel reports onCancel and closes.
 */
package com.albetix.phone.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hjq.toast.ToastUtils
import com.ryan.baselib.util.DensityUtils
import com.albetix.phone.AppConfig
import com.albetix.phone.R
import com.albetix.phone.databinding.DialogNewBetBinding
import com.albetix.phone.utils.SpUtil
import com.albetix.phone.utils.WordUtil

class NewBetDialog : DialogFragment() {

    private val minValue = 2.0
    /**
     * Upper limit of 50000, used by the label cap, the double and max buttons, and the confirm
     * range check.
     */
    private val maxValue: Double by lazy {
        return@lazy 50000.0
    }
    private var mCallback: ClickCallback? = null

    /**
     * Returns 0 when nothing has been saved yet, and onViewCreated reads 0 as "no previous bet".
     */
    private fun getLastInputValue(): Int {
        return SpUtil.getInstance().getIntValue(KEY_LAST_INPUT_VALUE, 0)
    }

    private fun setLastInputValue(value: Int) {
        SpUtil.getInstance().setIntValue(KEY_LAST_INPUT_VALUE, value)
    }

    companion object {
        private const val KEY_LAST_INPUT_VALUE = "NEW BET LAST INPUT"

        @JvmStatic
        fun showDialog(callback: ClickCallback?, fm: FragmentManager): NewBetDialog {
            val dialog = NewBetDialog()
            dialog.setClickCallback(callback)
            dialog.show(fm, "NewBetDialog")
            return dialog
        }
    }

    fun setClickCallback(callback: ClickCallback?) {
        this.mCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_new_bet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogNewBetBinding.bind(view)
        val lastInput = getLastInputValue()
        if (lastInput != 0) {
            binding.etBet.setText("$lastInput")
        }
        // Paints a rounded white card on the root view; onStart makes the window transparent so
        // these corners are visible.
        binding.root.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = DensityUtils.dp2px(context, 10f).toFloat()
        }
        binding.tvConfirm.background = GradientDrawable().apply {
            setColor(Color.parseColor("#c82bfe"))
            cornerRadius = DensityUtils.dp2px(context, 24f).toFloat()
        }
        binding.tvCancel.background = GradientDrawable().apply {
            setColor(Color.parseColor("#c5c5c5"))
            cornerRadius = DensityUtils.dp2px(context, 24f).toFloat()
        }
        binding.tvMax.setOnClickListener {
            clearAllSelect(binding)
            it.isSelected = true
            binding.etBet.setText("${maxValue.toInt()}")
        }
        binding.etBet.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Keeps the cursor at the end of the text. Empty or non-numeric text fails to parse
            // and shows 0.00; for example, "60000" is capped and the label shows the symbol
            // followed by "50000.0".
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                binding.etBet.setSelection(text.length)
                runCatching {
                    // Amounts above the maximum are shown as the maximum
                    val amount = if (text.toDouble() > maxValue) maxValue.toString() else text
                    binding.tvAmount.text = exchangeMoneyData(amount)
                }.onFailure {
                    binding.tvAmount.text = exchangeMoneyData("0.00")
                }
            }
        })

        binding.tvMul.setOnClickListener {
            clearAllSelect(binding)
            it.isSelected = true
            runCatching {
                val text = binding.etBet.text.trim().toString()
                if (text.isNotEmpty()) {
                    // Example: "30000" doubles to 60000.0 and is capped to 50000.0. Setting the
                    // field then fires the watcher, which rewrites the label from the new text
                    // "50000".
                    var value = text.toDouble() * 2
                    if (value > maxValue) {
                        value = maxValue
                    }
                    binding.tvAmount.text = exchangeMoneyData(value.toString())
                    binding.etBet.setText(value.toInt().toString())
                }
            }
        }
        binding.tvAmount.text = exchangeMoneyData(if (lastInput != 0) "$lastInput" else "0.00")
        binding.etBet.hint = "0.00"

        binding.tvHalf.setOnClickListener {
            clearAllSelect(binding)
            it.isSelected = true
            runCatching {
                val text = binding.etBet.text.trim().toString()
                if (text.isNotEmpty()) {
                    // Halves and truncates, so "7" becomes 3, and "1" gives 0, which is raised to
                    // 1. Text that does not parse fails inside runCatching and leaves the field
                    // unchanged.
                    var value = (text.toDouble() / 2).toInt()
                    when {
                        value < 1 -> value = 1
                    }
                    binding.tvAmount.text = exchangeMoneyData(value.toString())
                    binding.etBet.setText(value.toString())
                }
            }
        }

        binding.tvConfirm.setOnClickListener {
            val betS = binding.etBet.text.toString().trim()
            runCatching {
                if (TextUtils.isEmpty(betS).not()) {
                    // toInt rejects decimals such as "2.5", so runCatching absorbs the error and
                    // the dialog stays open. Empty text does nothing either.
                    val bet = betS.toInt()
                    // The range is inclusive, so 2 and 50000 pass, while 1 shows the tip toast and
                    // keeps the dialog open.
                    if (bet > maxValue || bet < minValue) {
                        ToastUtils.show(WordUtil.getString(R.string.chip_tips))
                        return@setOnClickListener
                    }
                    // The value is saved before the callback runs, so the next dialog opens
                    // prefilled with it.
                    setLastInputValue(bet)
                    mCallback?.onConfirm(bet)
                    this.dismiss()
                }
            }
        }
        binding.tvCancel.setOnClickListener {
            mCallback?.onCancel()
            dismiss()
        }
    }

    /**
     * Clears all three quick buttons so that only the one just tapped stays highlighted.
     */
    private fun clearAllSelect(binding: DialogNewBetBinding) {
        binding.tvHalf.isSelected = false
        binding.tvMul.isSelected = false
        binding.tvMax.isSelected = false
    }

    /**
     * Prefixes the configured money symbol to the text exactly as given, with no number
     * formatting.
     */
    private fun exchangeMoneyData(data: String): String {
        return "${AppConfig.getInstance().moneySymbol}$data"
    }

    override fun onStart() {
        super.onStart()
        // The window is null when no dialog exists yet. Wrap-content size and center gravity make
        // the window fit the card, and the transparent background shows the rounded corners.
        dialog?.window?.let {
            val params = it.attributes

            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER

            it.setBackgroundDrawable((ColorDrawable(Color.TRANSPARENT)))
            it.attributes = params
        }
    }

    /**
     * onCancel has an empty default body, so a caller only has to implement onConfirm.
     */
    interface ClickCallback {
        fun onConfirm(value: Int)
        fun onCancel() {}
    }
}
