/*
 * Shows live-room chat messages in a RecyclerView. The messages are kept in mList, and each
 * message's type picks the row layout: type 5 gets the red-pack row and every other type gets the
 * text row Vh. addItem and addItemList append messages at the end, and addItem also drops the
 * oldest half once the list reaches 100. Taps on text rows go through one shared click listener,
 * which reads the bound message from the row's tag. The adapter must be attached to a RecyclerView
 * before scrollToBottom is used, because mRecyclerView is only set on attach.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ryan.baselib.util.ListUtils;
import com.ryan.chatlib.BaseChatAdapter;
import com.ryan.chatlib.BaseChatViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.LiveChatBean;
import com.albetix.phone.interfaces.OnItemClickListener;
import com.albetix.phone.utils.TextRender;

import java.util.ArrayList;
import java.util.List;

public class LiveChatAdapter2 extends BaseChatAdapter<LiveChatBean> {

    private List<LiveChatBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    private RecyclerView mRecyclerView;
    private OnItemClickListener<LiveChatBean> mOnItemClickListener;

    public LiveChatAdapter2(Context context) {
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The tag is the LiveChatBean stored by Vh.bindData, and a row that was never
                // bound has no tag and is ignored.
                Object object = v.getTag();
                if (object != null) {
                    LiveChatBean vTag = (LiveChatBean) object;
                    // A type 1 message swallows the tap. Any other type is passed on with 0 in
                    // place of the row position.
                    if (vTag.getType() == 1) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(vTag, 0);
                    }
                }
            }
        };
    }

    @Override
    public void addItem(LiveChatBean item) {
        // If appending or notifying throws, the method returns before the trim step, so the size
        // check only runs after a successful add.
        try {
            mList.add(item);
            notifyItemInserted(getItemCount() - 1);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Caps the chat history. When the list reaches 100 entries, the oldest 50 are dropped
            // and reported as removed from position 0, so 100 items become 50 with the newest at
            // the end.
            if (mList.size() >= 100) {
                mList.removeAll(mList.subList(0, 50));
                notifyItemRangeRemoved(0, 50);
            }
        } catch (Exception e) {

        }
    }

    public List<LiveChatBean> getmList() {
        return mList;
    }

    @Override
    public void addItemList(List<LiveChatBean> list) {
        try {
            // New items start at the old count. With 20 items and an incoming list of 3, rows 20
            // to 22 are reported as inserted.
            int start = getItemCount();
            int count = ListUtils.isEmpty(list) ? 0 : list.size();
            mList.addAll(list);
            notifyItemRangeInserted(start, count);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeItems(int fromPosition, int toPosition) {
        try {
            // The range is half-open, as with List.subList: removeItems(3, 7) removes rows 3 to 6
            // and reports four removals starting at 3.
            mList.subList(fromPosition, toPosition).clear();
            notifyItemRangeRemoved(fromPosition, toPosition - fromPosition);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<LiveChatBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the message type returned by getItemViewType, so only type 5 messages
        // get the red-pack layout.
        if (viewType == 5) {
            return new RedPackVh(mInflater.inflate(R.layout.item_live_chat_red_pack,parent,false));
        }
        return new Vh(mInflater.inflate(R.layout.item_live_chat, parent, false), mOnClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseChatViewHolder holder, int position) {
        try {
            if (holder instanceof Vh) {
                ((Vh) holder).bindData(mList.get(position), position);
            }
            else if(holder instanceof RedPackVh){
                ((RedPackVh) holder).bindData(mList.get(position), position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the raw message type makes view types the same as LiveChatBean types, and
        // onCreateViewHolder relies on this.
        return mList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This is the only place mRecyclerView is assigned, and scrollToBottom dereferences it.
        mRecyclerView = recyclerView;
    }

    public void scrollToBottom() {
        // An empty list is skipped because there is no last position to scroll to.
        if (mList.size() > 0) {
            mRecyclerView.smoothScrollToPosition(mList.size() - 1);
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public static class Vh extends BaseChatViewHolder{
        TextView mTextView;

        public Vh(@NonNull View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tvContent);
            itemView.setOnClickListener(onClickListener);
        }

        @Override
        public void bindData(Object bean, int position) {
            try {
                LiveChatBean liveChatBean = (LiveChatBean) bean;
                // The tag is set before any branch can return, so the shared click listener always
                // sees the message this row now shows.
                itemView.setTag(liveChatBean);
                // Types 9 and 7 both render the "ct" value of the lottery profit message, each
                // with its own renderer, and type 8 uses the bet message. These three types also
                // reach the final else below, which then sets a text colour and calls
                // TextRender.render on the same view.
                if (liveChatBean.getType() == 9 && liveChatBean.getLotteryProfitMsg() != null) {
                    SpannableStringBuilder lotteryDividendMsg = TextRender.renderLotteryDividendMsg(liveChatBean.getLotteryProfitMsg().getString("ct"));
                    mTextView.setText(lotteryDividendMsg);
                    //如果是彩票中奖信息
                }
                if (liveChatBean.getType() == 7 && liveChatBean.getLotteryProfitMsg() != null) {
                    SpannableStringBuilder lotteryMsg = TextRender.renderLotteryMsg(liveChatBean.getLotteryProfitMsg().getString("ct"));
                    mTextView.setText(lotteryMsg);
                    //如果是彩票下注信息
                }
                if (liveChatBean.getType() == 8 && liveChatBean.getLotteryBetMsg() != null) {
                    SpannableStringBuilder lotteryBetMsg = TextRender.renderLotteryBetMsg(liveChatBean.getLotteryBetMsg().getString("ct"));
                    mTextView.setText(lotteryBetMsg);
                    //如果是游戏彩金信息
                }
                if (liveChatBean.getType() == 6 | liveChatBean.getType() == 10){
                    // A type 6 or 10 message without a game payload ends binding early and leaves
                    // the row's text unchanged.
                    if (liveChatBean.getKyGameMsg() == null) return;
                    SpannableStringBuilder lotteryMsg = TextRender.renderKyGameMsg(liveChatBean.getKyGameMsg().getString("ct"));
                    mTextView.setText(lotteryMsg);
                } else if (liveChatBean.getType() == 1|liveChatBean.getType() == 11 || liveChatBean.getType() == 12) {
                    mTextView.setTextColor(Color.parseColor("#a6e4f7"));
                    mTextView.setText(liveChatBean.getContent());
                } else {
                    // Types 3 and 4 are grey and every other type is white. TextRender.render then
                    // fills in the text from the bean.
                    if (liveChatBean.getType() == 3 || liveChatBean.getType() == 4) {
                        mTextView.setTextColor(Color.parseColor("#c8c8c8"));
                    } else {
                        mTextView.setTextColor(Color.WHITE);
                    }
                    TextRender.render(mTextView, liveChatBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class RedPackVh extends BaseChatViewHolder {
        TextView mTextView;

        public RedPackVh(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tvContent);
        }

        @Override
        public void bindData(Object bean, int position) {
            // The red-pack row only shows the message content, and a null bean leaves the previous
            // text in place.
            if (bean != null) {
                try {
                    LiveChatBean liveChatBean = (LiveChatBean) bean;
                    mTextView.setText(liveChatBean.getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
