/*
 * Shows the signed-in user's payment records as a paged list, one item view per record. The
 * constructor stores the listener and user info and then calls loadNextPage at once. Each page's
 * URI is built from the user's token, user id and page number, and each loaded TokenResponse is
 * rendered as a PaymentRecordItemView. Load errors are passed to the listener as a DorrevikError.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.dorrevik.CallbackListener;
import com.dorrevik.DorrevikError;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.TokenResponse;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.list.ItemListAdapter;

public final class PayRecordAdapter extends ItemListAdapter {

    private UserInfo userInfo;
    private CallbackListener listener;

    /**
     * The fields are assigned before loadNextPage, because getPageUri reads userInfo.
     */
    public PayRecordAdapter(Context context, UserInfo info, CallbackListener listener) {
        super(context, listener);
        this.listener =  listener;
        this.userInfo = info;
        loadNextPage();
    }

    @Override
    protected void onError(int errorCode, String reason) {
        if (null != listener) {
            listener.onMemberCenterError(new DorrevikError(errorCode, reason));
        }
    }

    @Override
    public View createItemView(ResTO to) {
        // The cast throws ClassCastException if the list holds any ResTO that is not a
        // TokenResponse.
        TokenResponse order = (TokenResponse) to;
        PaymentRecordItemView view = new PaymentRecordItemView(context);
        view.setOrderNumber(order.orderNumber);
        view.setGameName(order.gameName);
        view.setPayment(order.money, order.moneyType);
        view.setDate(order.date);
        
        return view;
    }

    @Override
    public Uri getPageUri(int currPage) {
        return UrlBuilder.buildPayRecordUri(userInfo.token, userInfo.userId,
                currPage);
    }
}
