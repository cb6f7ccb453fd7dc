/*
 * Shows a bottom-sheet dialog listing the user's bet records for a date range, filtered by lottery
 * type and bet status, with paged loading and bottom totals. onActivityCreated wires the views,
 * sets the range from today's local midnight to now and requests page 1. Swipe refresh, scrolling
 * to the end, the two filter pickers and the date-range picker all call loadData, which reads the
 * shared fields mType, mStatus, cStart and cEnd. The first successful response also builds the
 * type and status option lists, and the filter pickers cannot open until those lists exist. Page 1
 * clears the accumulated rows and recomputes the totals, while later pages only append rows.
 */
package com.albetix.phone.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.adapter.BetRecordAdapter;
import com.albetix.phone.adapter.SingleCheckAdapter;
import com.albetix.phone.bean.BetRecordBean;
import com.albetix.phone.bean.LotteryInfoBean;
import com.albetix.phone.bean.LotteryRecordPageBean;
import com.albetix.phone.bean.LotteryStatusInfoBean;
import com.albetix.phone.custom.EndLessOnScrollListener;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class MyBetFragment extends AbsDialogFragment {

  private View btnBack;
  private TextView tvTime;
  private TextView tvBottomBet;
  private TextView tvBottomProfit;
  private TextView tvBottomDifference;
  private SwipeRefreshLayout mRefreshLayout;
  private BetRecordAdapter mAdapter;
  private RecyclerView mRecyclerView;
  private View layout_swipe_refresh;
  private View emptyView;
  private CheckBox cbType;
  private CheckBox cbStatus;
  private List<LotteryInfoBean> mTypeList;
  private List<LotteryStatusInfoBean> mStatusList;
  /**
   * Default "0" matches the lid of the "all types" entry that loadData puts at index 0 of
   * mTypeList.
   */
  private String mType = "0";
  /**
   * Default "-1" matches the sid of the "all statuses" entry that loadData puts at index 0 of
   * mStatusList.
   */
  private String mStatus = "-1";
  /**
   * Index into mTypeList of the current type choice, used to highlight it when the picker reopens;
   * statusPosition does the same for mStatusList.
   */
  private int typePosition = 0;
  private int statusPosition = 0;
  /**
   * Rows from every page loaded since the last page-1 request; the adapter is handed this same
   * list after each response.
   */
  private List<BetRecordBean> mList1;
  /**
   * Query range sent with every request, in epoch milliseconds; cStart is kept at local midnight
   * and cEnd is changed only when the range is reset or confirmed.
   */
  final Calendar cStart = Calendar.getInstance();
  final Calendar cEnd = Calendar.getInstance();


  @Override
  protected int getLayoutId() {
    return R.layout.dialog_mybet;
  }

  @Override
  protected int getDialogStyle() {
    return R.style.dialog2;
  }

  @Override
  protected boolean canCancel() {
    return true;
  }

  @Override
  protected void setWindowAttributes(Window window) {
    window.setWindowAnimations(R.style.bottomToTopAnim);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    // Full width, a fixed 615dp height, anchored to the bottom; FLAG_NOT_TOUCH_MODAL lets touches
    // outside this window pass to the windows behind it.
    params.height = DpUtil.dp2px(615);
    params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    params.gravity = Gravity.BOTTOM;
    fullScreen(window);
    window.setAttributes(params);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Builds the dialog here instead of relying on a base implementation; mContext and mRootView
    // are set first because onActivityCreated looks up every view through mRootView.
    mContext = getActivity();
    mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
    // The language is switched before the dialog is created, so strings fetched later through
    // getString use the app's chosen locale.
    AppConfig.getInstance().switchLanguage(mContext);
    Dialog dialog = new Dialog(mContext, getDialogStyle());
    dialog.setContentView(mRootView);
    // canCancel() is true, so both the back key and a tap outside close the dialog.
    dialog.setCancelable(canCancel());
    dialog.setCanceledOnTouchOutside(canCancel());
    fullScreen(dialog.getWindow());
    setWindowAttributes(dialog.getWindow());

    return dialog;
  }

  // Start of the local day containing the given timestamp
  static long getZeroClockTimestamp(long time) {
    // Example at UTC+8 (raw offset 28,800,000 ms): time 7,200,000 gives currentSecond 36,000,000,
    // which is 10:00 local; 36,000,000 mod 86,400,000 stays 36,000,000, so the result is
    // -28,800,000, which is 00:00 local on that day.
    long currentSecond = time + TimeZone.getDefault().getRawOffset();
    return time - currentSecond % (TimeUnit.HOURS.toMillis(24));
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mList1 = new ArrayList<>();
    btnBack = mRootView.findViewById(R.id.btnBack);
    layout_swipe_refresh = mRootView.findViewById(R.id.layout_swipe_refresh);
    emptyView = mRootView.findViewById(R.id.emptyView);
    tvTime = mRootView.findViewById(R.id.tvTime);
    tvBottomBet = mRootView.findViewById(R.id.tvBottomBet);
    tvBottomProfit = mRootView.findViewById(R.id.tvBottomProfit);
    tvBottomDifference = mRootView.findViewById(R.id.tvBottomDifference);
    // Moves cStart from the present moment back to the start of today; cEnd keeps the instant it
    // was created.
    Date date2 = new Date(getZeroClockTimestamp(cStart.getTime().getTime()));
    cStart.setTime(date2);

    String startStr = DateFormat.format("yyyy-MM-dd", cStart).toString();

    String endStr = DateFormat.format("yyyy-MM-dd", cEnd).toString();
    tvTime.setText(startStr + " - " + endStr);
    mRootView.findViewById(R.id.tvTimeSelect).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDatePickerDialog();
      }
    });
    cbType = mRootView.findViewById(R.id.cbType);
    cbStatus = mRootView.findViewById(R.id.cbStatus);
    cbType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The type picker opens only when the box becomes checked and the type list has already
        // arrived; the picker's dismiss listener unchecks the box, and that change opens nothing.
        if (b & mTypeList != null) {
          showCheckDialog(mTypeList,
                  getString(R.string.dialog_lottery_bet_record_selectType));
        }
      }
    });
    cbStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b & mStatusList != null) {
          showCheckDialog(mStatusList,
                  getString(R.string.dialog_lottery_bet_record_selectStatus));
        }
      }
    });

    mRefreshLayout = mRootView.findViewById(R.id.layout_swipe_refresh);
    mRecyclerView = mRootView.findViewById(R.id.recyclerView);
    mRecyclerView.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    // Row taps are ignored.
    mAdapter = new BetRecordAdapter(mContext, new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
      }
    });
    mRecyclerView.setAdapter(mAdapter);
    EndLessOnScrollListener endLessOnScrollListener = new EndLessOnScrollListener(layoutManager) {
      @Override
      public void onLoadMore(int currentPage) {
        // Load-more requests go through the same loadData as refresh; because the page number is
        // not 1, the response is appended to mList1 rather than replacing it.
        loadData(currentPage + 1);
      }
    };
    mRefreshLayout.setOnRefreshListener(() -> {
      // The scroll listener's paging state is reset before page 1 is requested, so scrolling after
      // a refresh starts counting pages again.
      endLessOnScrollListener.clearAll();
      mRefreshLayout.setRefreshing(true);
      loadData(1);
    });
    mRecyclerView.addOnScrollListener(endLessOnScrollListener);
    btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    // The spinner is shown until the first response calls setRefreshing(false).
    mRefreshLayout.setRefreshing(true);
    typePosition = 0;
    // The lists are null on a fresh instance, so this reset to the "all" entries at index 0 only
    // happens when an earlier load already filled them.
    if (mTypeList != null) {
      cbType.setText(mTypeList.get(0).getLname());
      mType = mTypeList.get(typePosition).getLid();
    }
    statusPosition = 0;
    if (mStatusList != null) {
      cbStatus.setText(mStatusList.get(0).getSname());
      mStatus = mStatusList.get(statusPosition).getSid();
    }

    // Recomputing cStart gives the same midnight again; cEnd is reset to the current moment so the
    // first query covers today up to now.
    Date date = new Date(getZeroClockTimestamp(cStart.getTime().getTime()));
    cStart.setTime(date);
    cEnd.setTime(new Date());
    String startStr2 = DateFormat.format("yyyy-MM-dd", cStart).toString();
    String endStr2 = DateFormat.format("yyyy-MM-dd", cEnd).toString();
    tvTime.setText(startStr2 + " - " + endStr2);
    loadData(1);

  }

  /**
   * p is the page number, starting at 1; every request uses the current type, status and
   * date-range fields, so callers change those fields first and then call this.
   */
  private void loadData(int p) {
    HttpUtil.getBetList2(mType, mStatus, cStart.getTimeInMillis(),
            cEnd.getTimeInMillis(), p, new HttpCallback() {
              @Override
              public void onSuccess(int code, String msg, String[] info) {
                mRefreshLayout.setRefreshing(false);
                // A response whose info array is null or empty leaves the spinner stopped and
                // changes nothing else.
                if (info != null && info.length > 0) {
                  try {
                    LotteryRecordPageBean json = JSON.parseObject(info[0], LotteryRecordPageBean.class);
                    // Both option lists are built once, from the first successful response, with
                    // an "all" entry at index 0 whose id equals the default filter value; later
                    // responses do not refresh them.
                    if (mTypeList == null) {
                      mTypeList = new ArrayList<>();
                      LotteryInfoBean bean = new LotteryInfoBean();
                      bean.setLid("0");
                      bean.setLname(getString(R.string.dialog_lottery_bet_record_allType));
                      mTypeList.add(bean);
                      List<LotteryInfoBean> list = json.getLotterysInfo();
                      mTypeList.addAll(list);
                    }
                    if (mStatusList == null) {
                      mStatusList = new ArrayList<>();
                      LotteryStatusInfoBean bean = new LotteryStatusInfoBean();
                      bean.setSid("-1");
                      bean.setSname(getString(R.string.dialog_lottery_bet_record_allStatus));
                      mStatusList.add(bean);
                      List<LotteryStatusInfoBean> list = json.getStatusInfo();
                      mStatusList.addAll(list);
                      // The adapter gets the same status list that the status picker uses.
                      mAdapter.setStatusList(mStatusList);
                    }

                    // Only page 1 resets the rows and recomputes the totals, so later pages leave
                    // the bottom figures alone.
                    if (p == 1) {
                      mList1.clear();
                      // 显示底部三个字段
                      if (json.getTotal() != null) {
                        // A missing total or the literal text "null" is shown as "0"; otherwise
                        // the stake is shown with a leading "-" and the profit with a leading "+".
                        if (json.getTotal().getMoney() == null || json.getTotal().getMoney().equals("null")) {
                          tvBottomBet.setText("0");
                        } else {
                          tvBottomBet.setText("-" + (json.getTotal().getMoney() != null ? json.getTotal().getMoney() : "0"));
                        }

                        if (json.getTotal().getProfit() == null || json.getTotal().getProfit().equals("null")) {
                          tvBottomProfit.setText("0");
                        } else {
                          tvBottomProfit.setText("+" + (json.getTotal().getProfit() != null ? json.getTotal().getProfit() : "0"));
                        }

                      } else {
                        tvBottomBet.setText("0");
                        tvBottomProfit.setText("0");
                      }


                      //Profit 和 Money空判断
                      if (json.getTotal() != null && json.getTotal().getProfit() != null && json.getTotal().getMoney() != null) {
                        // new BigDecimal throws on text that is not a number, such as "null", so
                        // that case ends in the catch block below, which resets all three totals.
                        BigDecimal bigDecimal1 = new BigDecimal(json.getTotal().getProfit() != null ? json.getTotal().getProfit()
                                : "0");
                        BigDecimal bigDecimal2 = new BigDecimal(json.getTotal().getMoney() != null ? json.getTotal().getMoney()
                                : "0");
                        DecimalFormat df = new DecimalFormat("0.00");
                        double resultD = bigDecimal1.subtract(bigDecimal2).doubleValue();
                        String symbol = "";
                        if (resultD > 0)
                          symbol = "+";

                        String result = df.format(resultD);

                        tvBottomDifference.setText(symbol + (result != null ? result
                                : ""));
                      } else {
                        tvBottomDifference.setText("0.00");
                      }


                    }
                    //   向 Adapter 中添加数据
                    if (json.getList() == null || json.getList().isEmpty()) {
                      if (p == 1) {
                        mAdapter.setList(mList1);
                      }
                    } else {
                      mList1.addAll(json.getList());
                      mAdapter.setList(mList1);
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                    // A failed first page shows zero totals and the server's message.
                    if (p == 1) {
                      tvBottomBet.setText("0");
                      tvBottomProfit.setText("0");
                      tvBottomDifference.setText("0.00");
                    }
                    ToastUtils.show(msg);
                  }
                  // Also after a failure, the list and the empty view stay in step with what was
                  // applied. They are toggled together, so exactly one of them is visible.
                  mAdapter.notifyDataSetChanged();
                  emptyView.setVisibility(mList1.isEmpty() ? View.VISIBLE : View.GONE);
                  layout_swipe_refresh.setVisibility(mList1.isEmpty() ? View.GONE : View.VISIBLE);

                }
              }

              @Override
              public void onError() {
              }
            });
  }

  @Override
  public void onDestroy() {
    // The callbacks in loadData write to this fragment's views, so pending list requests under
    // this tag are cancelled before the fragment is destroyed.
    HttpUtil.cancel("GETBETLIST2");
    super.onDestroy();
  }

  //自定义选择单一对话框 属于底部二次弹出
  public void showCheckDialog(List list, String title) {
    final Dialog dialog = new Dialog(mContext, R.style.dialog);
    dialog.setContentView(R.layout.dialog_singlecheck);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    //隐藏虚拟导航栏
    Window window = dialog.getWindow();
    // Hides the navigation bar; the listener below applies the same flags again whenever the
    // system UI visibility changes, so the bar does not stay visible.
    window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏虚拟导航栏
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    dialog.getWindow().getDecorView().
            setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                      @Override
                      public void onSystemUiVisibilityChange(int i) {
                        try {
                          dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                  | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏虚拟导航栏
                                  | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); //防止非全屏状态时又显示出来
                        } catch (Exception e) {
                          e.printStackTrace();
                        }
                      }
                    });

    window.setWindowAnimations(R.style.bottomToTopAnim);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.BOTTOM;
    // The flags are assigned rather than combined, replacing any flags the window had before.
    params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    window.setAttributes(params);


    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
    TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
    tvTitle.setText(title);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(gridLayoutManager);
    SingleCheckAdapter adapter;
    adapter = new SingleCheckAdapter(dialog.getContext(), list, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // The type box is tested first, so if both boxes were checked the pick would update the
        // type filter.
        if (cbType.isChecked()) {
          typePosition = pos;
          cbType.setText(mTypeList.get(typePosition).getLname());
          mType = mTypeList.get(typePosition).getLid();
        } else if (cbStatus.isChecked()) {
          statusPosition = pos;
          cbStatus.setText(mStatusList.get(statusPosition).getSname());
          mStatus = mStatusList.get(statusPosition).getSid();
        }

        // The new filter applies from page 1, which clears the rows and recomputes the totals.
        loadData(1);
        if (dialog != null) {
          dialog.dismiss();
        }
      }
    });
    // Highlights the entry chosen last time for whichever filter is being edited.
    if (cbType.isChecked()) {
      adapter.setSelectPosition(typePosition);
    } else if (cbStatus.isChecked()) {
      adapter.setSelectPosition(statusPosition);
    }
    recyclerView.setAdapter(adapter);
    dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (dialog != null) {
          dialog.dismiss();
        }
      }
    });
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        // Unchecking only the box that opened the picker lets its listener fire again on the next
        // check.
        if (cbType.isChecked()) {
          cbType.setChecked(false);
        } else if (cbStatus.isChecked()) {
          cbStatus.setChecked(false);
        }
      }
    });
    dialog.show();
  }

  /**
   * Lets the user choose a start day and an end day, at most seven days back and no later than
   * today. The pickers write into the scratch calendars c1 and c2, and cStart and cEnd change only
   * when the choice is confirmed. A confirmed range is applied and page 1 is reloaded.
   */
  public void showDatePickerDialog() {
    final Dialog dialog = new Dialog(mContext, R.style.dialog);
    dialog.setContentView(R.layout.dialog_rangedate_picker);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    //隐藏虚拟导航栏
    Window window = dialog.getWindow();
    window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏虚拟导航栏
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
      @Override
      public void onSystemUiVisibilityChange(int i) {
        try {
          dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏虚拟导航栏
                  | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); //防止非全屏状态时又显示出来
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    //动画
    window.setWindowAnimations(R.style.bottomToTopAnim);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.BOTTOM;
    params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    window.setAttributes(params);

    final Calendar c1 = Calendar.getInstance();
    DatePicker d1 = (DatePicker) dialog.findViewById(R.id.datePickerStart);

    // c1 starts at midnight of cStart's day; onDateChanged sets only year, month and day, so c1
    // stays at midnight after any change.
    Date date = new Date(getZeroClockTimestamp(cStart.getTime().getTime()));
    c1.setTime(date);
    d1.init(cStart.get(Calendar.YEAR), cStart.get(Calendar.MONTH), cStart.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
      @Override
      public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
        c1.set(i, i1, i2);
      }
    });
    // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which fits in an int, so the earliest choice is
    // seven days before now.
    d1.setMinDate(System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000));
    d1.setMaxDate(System.currentTimeMillis());

    final Calendar c2 = Calendar.getInstance();
    DatePicker d2 = (DatePicker) dialog.findViewById(R.id.datePickerEnd);
    // c2 starts at midnight of cEnd's day, so it can be compared directly with c1.
    Date date2 = new Date(getZeroClockTimestamp(cEnd.getTime().getTime()));
    c2.setTime(date2);
    d2.init(cEnd.get(Calendar.YEAR), cEnd.get(Calendar.MONTH), cEnd.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
      @Override
      public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
        c2.set(i, i1, i2);
      }
    });
    d2.setMinDate(System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000));
    d2.setMaxDate(System.currentTimeMillis());

    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
          c2.getTime();
          // Both calendars sit at midnight, so choosing the same day for start and end passes this
          // check, and only an end day before the start day is rejected.
          if (c2.getTimeInMillis() < c1.getTimeInMillis()) {
            ToastUtils.show(WordUtil.getString(R.string.endtime_error));
            return;
          }
          // Moves the end to the last second of the chosen day: 23 × 3,600,000 + 59 × 60,000 + 59
          // × 1,000 = 86,399,000 ms after midnight.
          long endTime = c2.getTimeInMillis() + 23 * 3600000 + 59 * 60000 + 59 * 1000;
          Date endDate = new Date(endTime);
          // cStart takes the chosen start day at midnight, keeping the rule that the range begins
          // at the start of a local day.
          cStart.setTime(c1.getTime());
          cEnd.setTime(endDate);
          String startStr = DateFormat.format("yyyy-MM-dd", cStart).toString();
          String endStr = DateFormat.format("yyyy-MM-dd", cEnd).toString();
          tvTime.setText(startStr + " - " + endStr);
          loadData(1);
          dialog.dismiss();
        } else {
          if (dialog != null) {
            dialog.dismiss();
          }
        }
      }
    };
    // Cancel and confirm share one listener, which tells them apart by view id.
    dialog.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    dialog.findViewById(R.id.btn_confirm).setOnClickListener(listener);
    dialog.show();
  }

}
