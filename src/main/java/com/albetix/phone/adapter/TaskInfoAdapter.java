/*
 * Shows a list of tasks held as fastjson JSONObjects, which setList replaces as a whole. setData
 * works out each row's condition text, progress and first unmet condition type. It stores a
 * SubTaskInfo on the button and the task_url on the main view as tags. A single throttled click
 * listener reads those tags. For the main view it opens the URL. For the button it either claims
 * the reward through HttpUtil.getTaskReward and marks the entry completed, or it opens a charge,
 * game-center or withdraw screen chosen by the unmet condition type. The withdraw path chains two
 * requests and sets a static list on GameWithdrawActivity before it starts that activity.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.GameCenterActivity;
import com.albetix.phone.activity.GameWithdrawActivity;
import com.albetix.phone.activity.WebViewActivity;
import com.albetix.phone.bean.CashAccountBean;
import com.albetix.phone.bean.SupportWithdrawTypeBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.ClickUtil;
import com.albetix.phone.utils.DateFormatUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TaskInfoAdapter extends RecyclerView.Adapter<TaskInfoAdapter.Vh>{

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * setList copies the element references into this list. The claim path's put of "completed"
     * therefore also changes the caller's JSONObject instances.
     */
    private List<JSONObject> mList;
    private View.OnClickListener mOnClickListener;

    public TaskInfoAdapter(Context mContext) {
        this.mContext=mContext;
        mList=new ArrayList<>();
        mInflater= LayoutInflater.from(mContext);
        // One listener serves both the button and the main view, and it tells them apart by view
        // id. The main view's tag is a String URL, while the button's tag is a SubTaskInfo, so the
        // id check must come before any cast.
        mOnClickListener=v->{
            // The click is dropped whenever ClickUtil.canClick() returns false, before any tag is
            // read.
            if(!ClickUtil.canClick()){
                return;
            }
            Object tag = v.getTag();
            if(tag==null){
                return;
            }
            if(v.getId()==R.id.mainView){
                String url= (String) tag;
                // A task without task_url gives a null tag and has already returned above. An
                // empty URL is skipped here.
                if(!url.equals("")){
                    WebViewActivity.forward3(mContext,url);
                }
                return;
            }

            SubTaskInfo subTaskInfo = (SubTaskInfo) tag;
            // An empty condition type on a task not yet completed means no condition was left
            // unmet at bind time, so the button claims the reward.
            if(subTaskInfo.unCompleteConditionType.equals("") && subTaskInfo.completed!=1){
                // 领取奖励
                HttpUtil.getTaskReward(subTaskInfo.taskID,new HttpCallback(){
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtils.show(msg);
                        if(code==0){
                            // Marks the local entry as completed so the rebind shows the finished
                            // state without reloading. The entry is found by its task id.
                            for(JSONObject jsonObject:mList){
                                if(jsonObject.getIntValue("id")==subTaskInfo.taskID){
                                    jsonObject.put("completed",1);
                                }
                            }
                            // A full refresh rebinds every row, so the updated "completed" value
                            // turns the button into its finished state without a reload.
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // A task that is already completed but still has an unmet condition does nothing
                // on click.
                if(subTaskInfo.completed==1){
                    return;
                }
                // Groups of condition type strings each map to one destination. Any type not
                // listed falls through to the charge screen, the same as the first group.
                switch (subTaskInfo.unCompleteConditionType){
                    case "1":
                    case "4":
                    case "7":
                    case "8":
                        ChargeActivity.forward(mContext);
                        break;

                    case "2":
                    case "6":
                    case "9":
                    case "10":
                    case "11":
                    case "12":
                    case "13":
                    case "14":
                    case "16":
                        GameCenterActivity.forward(mContext);
                        break;
                    case "3":
                    case "5":
                    case "15":
                        forwardGameWithdraw();
                        break;
                    default:
                        ChargeActivity.forward(mContext);
                        break;
                }
            }
        };

    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_task_info, which must contain all the ids that Vh looks up.
        return new Vh(mInflater.inflate(R.layout.item_task_info, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {

    }

    /**
     * RecyclerView calls this payload overload on every bind, so all binding happens here and the
     * two-argument overload stays empty. Payloads are ignored, and each bind redraws the whole
     * row.
     */
    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        holder.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the whole content and redraws every row. An empty list clears the adapter.
     */
    public void setList(List<JSONObject> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mTaskReward;
        TextView mTaskCondition;
        TextView mTaskTitle;
        TextView mTaskDesc;
        TextView mTaskTime;
        ProgressBar mProcess;
        Button mBtn;
        View mMainView;

        public Vh(View itemView) {
            super(itemView);

            mTaskReward=itemView.findViewById(R.id.taskRewardInfo);
            mTaskCondition=itemView.findViewById(R.id.taskConditionInfo);
            mTaskTitle=itemView.findViewById(R.id.taskTitle);
            mTaskDesc=itemView.findViewById(R.id.taskDesc);
            mTaskTime=itemView.findViewById(R.id.taskTime);
            mProcess=itemView.findViewById(R.id.taskProgress);
            mBtn=itemView.findViewById(R.id.button);
            mMainView=itemView.findViewById(R.id.mainView);

            mBtn.setOnClickListener(mOnClickListener);
            mMainView.setOnClickListener(mOnClickListener);
        }

        /**
         * Runs on every bind of a recycled holder, so each view it touches must be set in every
         * branch. The button's text, background and tag are all rewritten here.
         */
        void setData(JSONObject jsonObject){
            //任务标题
            mTaskTitle.setText(jsonObject.getString("title"));
            //任务描述
            mTaskDesc.setText(jsonObject.getString("desc"));
            // 任务起始和结束时间
            String startTime = DateFormatUtil.timeStamp2Date(jsonObject.getString("start_time"), "yyyy-MM-dd HH:mm");
            String endTime = DateFormatUtil.timeStamp2Date(jsonObject.getString("end_time"), "yyyy-MM-dd HH:mm");
            mTaskTime.setText(WordUtil.getString(R.string.time_between, startTime, endTime));
            // 任务奖励描述
            mTaskReward.setText(jsonObject.getString("task_reward_desc"));
            StringBuilder stringBuilder = new StringBuilder();
            JSONArray conditionInfo = jsonObject.getJSONArray("condition_info");
            // This stays empty unless some condition has cur_num below condition_num. An empty
            // value means either every condition is met or there is no condition_info at all.
            String unCompleteConditionType = "";
            int max=0;
            int cur=0;
            int i=0;
            // Without condition_info, the condition text and progress bar are cleared for
            // this row.
            if(conditionInfo!=null){
                for(JSONObject condition:(Iterable<JSONObject>) (Iterable) conditionInfo){
                    String curNum = condition.getString("cur_num");
                    String conditioNum = condition.getString("condition_num");
                    // 通过没完成的第一个条件
                    if(unCompleteConditionType.equals("")){
                        // Both numbers are compared as floats. A missing or non-numeric cur_num or
                        // condition_num makes parseFloat throw and aborts the bind.
                        if(Float.parseFloat(curNum)<Float.parseFloat(conditioNum)){
                            unCompleteConditionType=condition.getString("condition_type");
                        }
                    }
                    // 如果当前数字比条件数字还大,则使用总条件数字
                    if(Float.parseFloat(curNum)>Float.parseFloat(conditioNum)){
                        curNum=conditioNum;
                    }
                    stringBuilder.append(String.format(Locale.ENGLISH,"%s(%s/%s)",condition.getString("desc"),curNum,conditioNum));
                    // max adds each target and truncates to int at every step. For example,
                    // targets 2.5 and 2.5 give (int)2.5 = 2 and then (int)(2 + 2.5) = 4. cur adds
                    // each current value capped at its target. For conditions 5/10 and 30/20, the
                    // text shows 5/10 and 20/20, max is 30 and cur is 25.
                    max=(int)(max+Float.parseFloat(conditioNum));
                    cur=(int)(cur+(Float.parseFloat(curNum)>Float.parseFloat(conditioNum)?Float.parseFloat(conditioNum):Float.parseFloat(curNum)));
                    i++;
                    // 只要不是最后一个都要加换行
                    if(i < conditionInfo.size()){
                        stringBuilder.append(System.lineSeparator());
                    }
                }
                // 设置提交条件文字内容
                mTaskCondition.setText(stringBuilder.toString());
                // 设置进度条
                if(cur > max){
                    // setMax is called before setProgress because ProgressBar clamps progress to
                    // the max that is current at the time of the call.
                    mProcess.setMax(max);
                    mProcess.setProgress(max);
                } else {
                    mProcess.setMax(max);
                    mProcess.setProgress(cur);
                }
            } else {
                mTaskCondition.setText("");
                mProcess.setProgress(0);
            }

            // 按钮状态设置
            if(jsonObject.getInteger("completed")==1){
                mBtn.setText(WordUtil.getString(R.string.already_finished));
                mBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_btn_task_completed));
            } else {
                // With no unmet condition, which includes a task without condition_info, the
                // button offers to claim the reward. Otherwise it invites the user to go and
                // complete the task.
                if(unCompleteConditionType.equals("")){
                    mBtn.setText(WordUtil.getString(R.string.got));
                    mBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_btn_get_task_reward));
                } else {
                    mBtn.setText(WordUtil.getString(R.string.go_to_complete));
                    mBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_btn_go_to_task));
                }
            }

            // Captures this row's id, first unmet type and completed flag for the click listener.
            mBtn.setTag(new SubTaskInfo(jsonObject.getInteger("id"),unCompleteConditionType,jsonObject.getInteger("completed")));
            mMainView.setTag(jsonObject.getString("task_url"));
        }
    }

    /**
     * Holds a bind-time snapshot of one row, which the click listener reads instead of going back
     * to the JSON.
     */
    static class SubTaskInfo{
        public int completed;
        public int taskID;
        public String unCompleteConditionType;

        SubTaskInfo(int taskID,String unCompleteConditionType,int completed){
            this.taskID=taskID;
            this.unCompleteConditionType=unCompleteConditionType;
            this.completed=completed;
        }
    }

    /**
     * Opens the withdraw screen only after two sequential requests. The first must return code 0
     * before the cash-account request is made, and the activity starts inside the second callback.
     * The supported withdraw types are passed through a static field on GameWithdrawActivity
     * rather than through the intent, so the field is written before the activity starts.
     */
    void forwardGameWithdraw(){
        HttpUtil.getWithdraw(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String cointNum = obj.getString("new_coin");
                    String balanceNum = obj.getString("balance");
                    float noWithdrawAmount = obj.getFloatValue("noWithdrawAmount");
                    String withdraw_type_daily_count = obj.getString("tip");
                    GameWithdrawActivity.supportWithdrawTypeBeanList = JSONObject.parseObject(obj.getString("support_withdraw_type"), SupportWithdrawTypeBean[].class);
                    String needFlow = obj.getString("needFlow");
                    String can_WITHDRAW_tip=withdraw_type_daily_count;
                    // A needFlow of 0.01 or more replaces the server's "tip" with the formatted
                    // WithDrawNumberTip text. A needFlow that is missing or not numeric makes
                    // parseDouble throw here.
                    if (Double.valueOf(Double.parseDouble(needFlow)) >= 0.01) {
                        if (AppConfig.getInstance().getRegion_exchange_info() != null) {
                            can_WITHDRAW_tip = WordUtil.getString(R.string.WithDrawNumberTip, needFlow);
                        } else {
                            can_WITHDRAW_tip = WordUtil.getString(R.string.WithDrawNumberTip, needFlow);
                        }
                    }
                    // A final copy is needed because can_WITHDRAW_tip is reassigned, while the
                    // anonymous callback below may only capture variables that are never
                    // reassigned.
                    String WITHDRAW_tip_final = can_WITHDRAW_tip;
                    HttpUtil.getCashAccountList(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // Arrays.toString joins the info strings into one JSON array text. For
                            // example, the elements {"a":1} and {"a":2} become [{"a":1}, {"a":2}],
                            // which is then parsed into beans.
                            List<CashAccountBean> cashAccountBeanList = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                            List<CashAccountBean> cashAccountBeanListReserve = new ArrayList<>();
                            int count = cashAccountBeanList.size();
                            for (int i = 0; i < count; i++) {
                                CashAccountBean cashAccountBean = cashAccountBeanList.get(i);
                                // Only accounts whose type equals 3 are kept. The first of them
                                // prefills the bank extras, and if there is none, those extras are
                                // left out.
                                if (cashAccountBean.getType()==3) {
                                    cashAccountBeanListReserve.add(cashAccountBean);
                                }
                            }
                            Intent intent = new Intent(mContext,GameWithdrawActivity.class);
                            intent.putExtra("totalCapital",cointNum);
                            // The amount that can be withdrawn is the balance minus the amount
                            // that cannot be withdrawn, computed in float. For example, 100.5 − 20
                            // = 80.5.
                            intent.putExtra("canWithdrawCapital",Float.parseFloat(balanceNum)-noWithdrawAmount);
                            intent.putExtra("can_WITHDRAW_tip",WITHDRAW_tip_final);
                            intent.putExtra("totalBALANCENumber",balanceNum);
                            if(cashAccountBeanListReserve.size()>0){
                                intent.putExtra("bank_id",cashAccountBeanListReserve.get(0).getId());
                                intent.putExtra("bank_name",cashAccountBeanListReserve.get(0).getBankName());
                                intent.putExtra("card_no",cashAccountBeanListReserve.get(0).getAccount());
                                intent.putExtra("card_name",cashAccountBeanListReserve.get(0).getUserName());
                            }
                            mContext.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onError() {
                // On a failed request, a toast shows the localized error text followed by the
                // fixed suffix "32getWithdraw", and nothing is opened.
                ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "32getWithdraw");
            }
        });
    }

    public interface ActionListener {
        void onItemClick(JSONObject data,String enable);
    }
}
