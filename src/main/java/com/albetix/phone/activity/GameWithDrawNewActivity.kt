/*
 * Shows a withdrawal screen that starts with balances from the launching intent, then replaces
 * them with figures from WithdrawViewModel, and sends a withdrawal after local checks. Observers
 * fill two grids from the view model: withdrawal types in four columns, and the bank types of the
 * selected withdrawal type in two columns. Picking a type calls onWithdrawTypeSelect and shows or
 * hides the bank-account row. The chosen account reaches mBankID as an EventBus event from
 * SelectBankFragment, so the screen registers in onCreate and unregisters in onDestroy. When
 * region exchange info exists, amounts are shown converted and typed input is divided by
 * exchange_rate before the checks against mCanWithdrawCapital.
 */
package com.albetix.phone.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.renvario.statisticslib.utils.ScreenUtil
import com.hjq.toast.ToastUtils
import com.albetix.phone.AppConfig
import com.albetix.phone.HtmlConfig
import com.albetix.phone.R
import com.albetix.phone.bean.UsersBankType
import com.albetix.phone.bean.WithdrawalBigType
import com.albetix.phone.databinding.ActivityGameWithdrawNewBinding
import com.albetix.phone.dialog.SelectBankFragment
import com.albetix.phone.dialog.TipDialog5
import com.albetix.phone.glide.ImgLoader
import com.albetix.phone.http.HttpCallback
import com.albetix.phone.utils.CashierInputFilter
import com.albetix.phone.utils.DialogUitl
import com.albetix.phone.utils.StringUtil
import com.albetix.phone.utils.WordUtil

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameWithDrawNewActivity : AppCompatActivity() {
    /**
     * Scoped to this activity by ViewModelProvider and created lazily; the first call that runs is
     * reqData in onCreate.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)[WithdrawViewModel::class.java] }
    /**
     * Inflated on first access, which is setContentView(binding.root) in onCreate, so every later
     * binding.x reads views from that same layout.
     */
    private val binding by lazy { ActivityGameWithdrawNewBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Only the refresh button creates this dialog, and the withdrawInfoData observer dismisses it,
     * so the first load from onCreate shows no dialog.
     */
    private var mLoadingDialog: Dialog? = null
    /**
     * Draws each bank type on a pale card with 16dp corners, and adds a 1dp purple stroke when
     * isSelect is true. A new GradientDrawable is built on every bind, so a recycled view never
     * keeps the stroke of the item it showed before.
     */
    private val withdrawBanksAdapter = object : BaseQuickAdapter<UsersBankType,BaseViewHolder>(R.layout.item_wallet_withdraw_ways){
        override fun convert(helper: BaseViewHolder, item: UsersBankType) {
            val llRoot = helper.getView<View>(R.id.llRoot)
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor("#F5EFF9"))
            if (item.isSelect){
                drawable.setStroke(ScreenUtil.dip2px(llRoot.context, 1f),Color.parseColor("#CA51F4"))
            }
            drawable.cornerRadius = ScreenUtil.dip2px(llRoot.context,16f).toFloat()
            llRoot.background = drawable

            helper.setText(R.id.tvName,item.title)

            val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
            ImgLoader.loadImage(item.icon,ivIcon)
        }
    }
    /**
     * Account id sent with the withdrawal; "0" stands for no account, both at start and after a
     * null selection event.
     */
    private var mBankID : String? = "0"
    /**
     * Runs on the main thread because it writes to views. A null bean clears the account.
     * Otherwise the label shows the bank name and the last four account characters, e.g. bankName
     * "ABC" with account "6222001234" gives "ABC(****1234)", and an empty account gives
     * "ABC(****)".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectBank(event: SelectBankFragment.OnBankSelectEvent) {
        val bean = event.bean
        if (bean == null) {
            mBankID = "0"
            binding.tvWithdrawBank.text = ""
        } else {
            mBankID = bean.id

            var card = bean.account
            if ("" != card) {
                card = card.substring(card.length - 4)
            }

            binding.tvWithdrawBank.text = String.format(
                "%s(****%s)",
                bean!!.bankName,
                card
            )
        }
    }

    /**
     * Stops EventBus from delivering selection events to this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any SelectBankFragment can be opened, so its selection event finds
        // this subscriber.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).transparentStatusBar().init()
        setContentView(binding.root)
        binding.btnWithdraw.background = GradientDrawable().apply {
            setColor(Color.parseColor("#C82BFE"))
            cornerRadius = ScreenUtil.dip2px(this@GameWithDrawNewActivity,23F).toFloat()
        }
        // A selected type tile gets iconSelected, a background chosen by its position and white
        // text; unselected tiles share bg_withdraw_way0 with black text.
        val withdrawTypeAdapter = object : BaseQuickAdapter<WithdrawalBigType, BaseViewHolder>(R.layout.item_withdraw_types){
            override fun convert(helper: BaseViewHolder, item: WithdrawalBigType) {
                val tvName = helper.getView<TextView>(R.id.tvName)
                if (item.isSelect){
                    ImgLoader.loadImage(item.iconSelected,helper.getView(R.id.ivIcon))
                    helper.setImageResource(R.id.ivBg,getItemBg(helper.absoluteAdapterPosition))
                    tvName.setTextColor(Color.WHITE)
                }else{
                    ImgLoader.loadImage(item.icon,helper.getView(R.id.ivIcon))
                    helper.setImageResource(R.id.ivBg,R.mipmap.bg_withdraw_way0)
                    tvName.setTextColor(Color.BLACK)
                }
                tvName.text = item.title
            }

            // Maps the adapter position to a highlight background: 0, 1 and 2 get way1, way2 and
            // way3, and any later position or a null gets way4.
            private fun getItemBg(position: Int?): Int {
                return when (position) {
                    0 -> {
                        R.mipmap.bg_withdraw_way1
                    }

                    1 -> {
                        R.mipmap.bg_withdraw_way2
                    }

                    2-> {
                        R.mipmap.bg_withdraw_way3
                    }

                    else ->{
                        R.mipmap.bg_withdraw_way4
                    }
                }
            }
        }
        // Single-select: every flag is cleared before the clicked one is set, and the whole list
        // is then redrawn so the old highlight goes away. An id outside "1" to "4" leaves the bank
        // row as it was.
        withdrawTypeAdapter.setOnItemClickListener { adapter, view, position ->
            withdrawTypeAdapter.data?.forEach { it.isSelect = false  }
            val type = withdrawTypeAdapter.data[position]
            type.isSelect = true
            mViewModel.onWithdrawTypeSelect(type)
            when(type.id){
                "1"->{
                    onWalletSelect()
                }
                "2"->{
                    onBankCardSelect()
                }
                "3"->{
                    onBitCoinSelect()
                }
                "4"->{
                    onRechargeSelect()
                }
            }
            withdrawTypeAdapter.notifyDataSetChanged()
        }
        binding.rvWithdrawTypes.apply {
            // Four type tiles per row; setHasFixedSize lets RecyclerView skip re-measuring itself
            // when the items change.
            layoutManager = GridLayoutManager(context,4)
            setHasFixedSize(true)
            adapter = withdrawTypeAdapter
        }
        binding.rvBankType.apply {
            layoutManager = GridLayoutManager(applicationContext,2)
            adapter = withdrawBanksAdapter
        }
        // Bank cards are single-select too, but a click only changes isSelect for the stroke drawn
        // in convert; mBankID is set only by the SelectBankFragment event.
        withdrawBanksAdapter.setOnItemClickListener { adapter, view, position ->
            withdrawBanksAdapter.data.forEach { it.isSelect = false }
            withdrawBanksAdapter.data[position].isSelect = true
            adapter.notifyDataSetChanged()
        }
        binding.tvWithdrawLog.setOnClickListener {
            X5WebViewActivity.forward(
                this,
                HtmlConfig.CASH_RECORD + AppConfig.currentLanguageServer,
                true
            )
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llWithdrawBank.setOnClickListener {
            SelectBankFragment().show(supportFragmentManager,"SelectBankFragment")
        }
        binding.etWithdrawValue.filters = arrayOf<InputFilter>(CashierInputFilter())
        val totalCapital = intent.getStringExtra("totalCapital")
        val totalBALANCENumber = intent.getStringExtra("totalBALANCENumber")
        binding.tvWithdrawTips.text = intent.getStringExtra("can_WITHDRAW_tip")
        var canWithdrawCapital = intent.getFloatExtra("canWithdrawCapital",0F)
        if (canWithdrawCapital < 0){
            canWithdrawCapital = 0F
        }
        // BigDecimal(double) keeps the exact binary value of the float, so the limit may carry
        // many digits until withdrawInfoData replaces it with an exact BigDecimal.valueOf result.
        mCanWithdrawCapital = BigDecimal(canWithdrawCapital.toDouble())
        // totalCapital is shown first; without exchange info the else branch below replaces it
        // with totalBALANCENumber.
        binding.tvBalanceDiamond.text = totalCapital.toString()
        // totalBALANCENumber is parsed as a decimal string so it can be converted with
        // exchange_rate.
        val bigDecimal = BigDecimal(totalBALANCENumber)
        // 币种转换
        if (AppConfig.getInstance().getRegion_exchange_info() != null) {
            val exchange_rate: BigDecimal =
                AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate")
            val region_curreny_char: String =
                AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char")
            val region_curreny: String =
                AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny")

            // 充值余额
            binding.tvBalancePrice.text = "≈" + region_curreny_char + StringUtil.huilvzhuanhuan(bigDecimal, exchange_rate).toString() + "(" + region_curreny + ")"
            // With exchange info the title takes the coin name, and tvUnit1 shows the currency
            // symbol beside the amount field.
            binding.tvBalanceTitle.text = WordUtil.getString(R.string.coin_balance1, AppConfig.getInstance().getCoinName())
            binding.tvUnit1.text = region_curreny_char

            // The withdrawable limit is shown as the currency symbol, a space and the result of
            // StringUtil.huilvzhuanhuan on the limit and exchange_rate.
            binding.tvCanWithdraw.text = region_curreny_char + " " + StringUtil.huilvzhuanhuan(
                mCanWithdrawCapital, exchange_rate
            ).toString()


        } else {
            binding.tvBalanceDiamond.text = totalBALANCENumber
        }
        binding.btnWithdraw.setOnClickListener {
            doWithdraw()
        }
        // Refresh opens a loading dialog first and then asks for data; the withdrawInfoData
        // observer closes the dialog when the data arrives.
        binding.ivRefresh.setOnClickListener {
            mLoadingDialog = DialogUitl.loadingDialog(this@GameWithDrawNewActivity)
            mViewModel.reqData()
        }
        // First load, with no dialog; the observers registered below receive what it delivers.
        mViewModel.reqData()
        // The bank list follows the selected withdrawal type, and setNewData replaces the whole
        // list each time.
        mViewModel.currentSelectTypeBanks.observe(this){
            withdrawBanksAdapter.setNewData(it)
        }
        mViewModel.withdrawBankTypes.observe(this){
            withdrawTypeAdapter.setNewData(it)
        }
        // The displayed amount and the limit are both balance minus noWithdrawAmount. The label
        // uses double arithmetic printed with two decimals, while the limit uses
        // BigDecimal.valueOf for an exact difference, e.g. balance 250.5 and noWithdrawAmount 50.2
        // give a limit of 200.3.
        mViewModel.withdrawInfoData.observe(this){data->
            if (mLoadingDialog != null) {
                mLoadingDialog!!.dismiss()
            }
            binding.tvBalanceDiamond.text = data.newCoin
            val tiCoin = data.balance - data.noWithdrawAmount
            mCanWithdrawCapital = BigDecimal.valueOf(data.balance).subtract(BigDecimal.valueOf(data.noWithdrawAmount))

            binding.tvCanWithdraw.text = String.format("%.2f",tiCoin)
            binding.tvWithdrawTips.text = data.tip
            var prompt = ""
            // A needFlow of at least 0.01 counts as outstanding turnover, and the prompt then
            // carries the needFlow value whether or not exchange info exists.
            if (data.needFlow >= 0.01) { // 存在流水
                if (AppConfig.getInstance().getRegion_exchange_info() != null) {
                    val exchange_rate: BigDecimal =
                        AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate")
                    val region_curreny_char: String =
                        AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char")
                    val region_curreny: String =
                        AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny")
                    prompt = WordUtil.getString(R.string.WithDrawNumberTip, data.needFlow)
                    // Converted labels are rebuilt from the string forms of tiCoin and balance, so
                    // they follow this refresh and not the intent values.
                    binding.tvCanWithdraw.text = region_curreny_char + " " + StringUtil.huilvzhuanhuan(
                        BigDecimal("" + tiCoin),
                        exchange_rate
                    ).toString()
                    // The converted total follows the refreshed balance.
                    binding.tvBalancePrice.text = "≈" + region_curreny_char + StringUtil.huilvzhuanhuan(
                        BigDecimal("" + data.balance),
                        exchange_rate
                    ).toString() + "(" + region_curreny + ")"
                } else {
                    // Without exchange info the labels keep coin units and tvBalancePrice is left
                    // unchanged in this branch.
                    prompt = WordUtil.getString(R.string.WithDrawNumberTip, data.needFlow)
                }
            } else {
                if (AppConfig.getInstance().getRegion_exchange_info() != null) {
                    val exchange_rate: BigDecimal =
                        AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate")
                    val region_curreny_char: String =
                        AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char")
                    val region_curreny: String =
                        AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny")
                    binding.tvCanWithdraw.text = region_curreny_char + " " + StringUtil.huilvzhuanhuan(
                        BigDecimal("" + tiCoin),
                        exchange_rate
                    ).toString()
                    binding.tvBalancePrice.text = "≈" + region_curreny_char + StringUtil.huilvzhuanhuan(
                        BigDecimal("" + data.balance),
                        exchange_rate
                    ).toString() + "(" + region_curreny + ")"
                } else {
                    // Without exchange info and with no turnover, the price label shows the raw
                    // balance.
                    binding.tvBalancePrice.text =data.balance.toString()
                }
            }
            // This replaces data.tip set above; when needFlow is under 0.01 the prompt is empty
            // and the tips label ends up cleared.
            binding.tvWithdrawTips.text = prompt
        }
    }

    /**
     * Set in onCreate before any click can reach doWithdraw, then replaced on each
     * withdrawInfoData, so the !! reads in doWithdraw find a value.
     */
    private var mCanWithdrawCapital :BigDecimal? =null
    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns: limit under
     * 100, no account id, empty input, amount under 100, amount above the limit, phone not bound.
     * The request is sent only when all of them pass.
     */
    private fun doWithdraw() {
        // The minimum here uses the latest withdrawable capital, and a negative intent value was
        // clamped to zero. So this check rejects before any input is read.
        if (mCanWithdrawCapital!!.compareTo(BigDecimal(100)) == -1) {
            ToastUtils.show(WordUtil.getString(R.string.WithdrawActivityNotEnough1))
            return
        }
        // Catches only a null id; the "0" placeholder is not null and passes this check.
        if (mBankID == null) {
            ToastUtils.show(WordUtil.getString(R.string.profit_choose_account))
            return
        }
        val value = binding.etWithdrawValue.text.toString()
        if ("" == value) {
            ToastUtils.show(WordUtil.getString(R.string.WithdrawActivityInputWithdrawValue))
            return
        }
        // Without exchange info the typed text is used as it stands, so "150.5" stays 150.5 with
        // its own scale.
        var doubleValue = BigDecimal(value)
        if (AppConfig.getInstance().getRegion_exchange_info() != null) {
            // Both divides keep two decimals, rounded down, so the converted amount is truncated
            // to two decimals. For example, input 255 at exchange_rate 2 gives 127.50.
            doubleValue = doubleValue.divide(AppConfig.getInstance().getRegion_exchange_info()
                .getBigDecimal("exchange_rate"), 2, BigDecimal.ROUND_DOWN).multiply(BigDecimal(100))
                .setScale(0, BigDecimal.ROUND_DOWN).divide(BigDecimal(100), 2, BigDecimal.ROUND_DOWN)
        }
        // At exchange_rate 2, an input of 199 becomes 99.50 and is rejected here; without exchange
        // info, 99.9 is rejected.
        if (doubleValue.compareTo(BigDecimal(100)) == -1) {
            ToastUtils.show(WordUtil.getString(R.string.ApplywithdrawLimit100,AppConfig.getInstance().getCoinName()))
            return
        }
        // Compares against the latest limit, so with a limit of 200.3 an amount of 200.31 is
        // refused.
        if (mCanWithdrawCapital!!.compareTo(doubleValue) == -1) {
            ToastUtils.show(WordUtil.getString(R.string.ApplywithdrawNotEnough))
            return
        }
        // If the phone is not bound, a two-button dialog offers BindPhoneNumberActivity. Either
        // button closes the dialog and nothing is sent, so the user taps withdraw again after
        // binding.
        if (!AppConfig.getInstance().getIsBindMobile()) {
            val dialog = TipDialog5()
            dialog.setTitle(WordUtil.getString(R.string.dialog_tip4_important_hint))
            dialog.setContact(WordUtil.getString(R.string.WithDrawActivityBindPhone))
            dialog.setLeft(WordUtil.getString(R.string.publictool_cancel))
            dialog.setRight(WordUtil.getString(R.string.WithDrawActivityBindPhone2))
            dialog.setmOnClickListener(object : TipDialog5.onClickListener {
                override fun onLeft() {
                    dialog.dismiss()
                }

                override fun onRight() {
                    dialog.dismiss()
                    startActivity(
                        Intent(
                            applicationContext,
                            BindPhoneNumberActivity::class.java
                        )
                    )
                }
            })
            dialog.show(supportFragmentManager, "")
            return
        }
        // The server takes the amount times ten, so 127.50 is sent as 1275.0.
        mViewModel.doWithdraw(
            doubleValue.multiply(BigDecimal(10)).toDouble(),
            mBankID ?: "0",
            object : HttpCallback() {
                // Code 0 shows a success toast and closes the screen; any other code shows the
                // server message and keeps the screen open for another try.
                override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                    if (code == 0) {
                        ToastUtils.show(WordUtil.getString(R.string.WithDrawActivityApplyWithdrawSuccess))
                        finish()
                    } else {
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    /**
     * The wallet type hides the account row and the alert.
     */
    private fun onWalletSelect() {
        binding.llWithdrawBank.visibility = View.GONE
        binding.tvWithdrawAlert.visibility = View.GONE
    }

    /**
     * Of the four type handlers, only the bank card type, id "2", shows the account row and the
     * alert.
     */
    private fun onBankCardSelect() {
        binding.llWithdrawBank.visibility = View.VISIBLE
        binding.tvWithdrawAlert.visibility = View.VISIBLE
    }

    /**
     * The bitcoin type hides the account row and alert, the same as the wallet type.
     */
    private fun onBitCoinSelect() {
        binding.llWithdrawBank.visibility = View.GONE
        binding.tvWithdrawAlert.visibility = View.GONE
    }

    /**
     * The recharge type also hides both, so the row appears only while the bank card type is
     * selected.
     */
    private fun onRechargeSelect() {
        binding.llWithdrawBank.visibility = View.GONE
        binding.tvWithdrawAlert.visibility = View.GONE
    }
}
