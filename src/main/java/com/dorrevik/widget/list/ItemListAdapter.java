/*
 * Keeps a growing list of items and fetches one page at a time over HTTP: loadNextPage starts a
 * request, PageCallback appends the page or records the end, and the adapter's counts then add the
 * footer row. The loading flag lets only one request run at a time, more stops requests after an
 * empty page, and page counts the pages already taken in.
 */
package com.dorrevik.widget.list;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorrevik.CallbackListener;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.to.MessageListResponse;
import com.dorrevik.to.ResTO;
import com.dorrevik.widget.common.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list filled page by page from the server. Subclasses give the address of a page (pages count
 * from 1) and the view of one item; the reply to a page is a MessageListResponse whose list holds
 * the items. An empty page means there are no more. Once there are no more, the list ends with the
 * footer row (an empty LoadMoreView); a list with no items has no rows at all, so its empty view
 * shows.
 */
public abstract class ItemListAdapter extends BaseAdapter {
	protected Context context;
	protected List items = new ArrayList();
	protected View footer;
	/**
	 * Pages taken in so far; 0 before the first, so the first request asks for page 1.
	 */
	private int page = 0;
	private boolean more = true;
	private boolean loading = false;

	/** Loads nothing yet: subclasses set their fields, then call loadNextPage(). */
	public ItemListAdapter(Context context, CallbackListener listener) {
		this.context = context;
		this.footer = new LoadMoreView(context);
	}

	public abstract Uri getPageUri(int page);

	public abstract View createItemView(ResTO item);

	/** A page failed: the server's code and message, or -1 with the network error. */
	protected void onError(int errorCode, String reason) {
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean hasMore() {
		return more;
	}

	/** Requests the next page, unless one is loading or there are no more. */
	public void loadNextPage() {
		if (loading || !more) {
			return;
		}
		// Set before the request, so a second call made while it runs returns at once.
		loading = true;
		new HttpRequest(getPageUri(page + 1), new PageCallback()).execute();
	}

	private final class PageCallback implements DataCallback {
		@Override
		public void onSuccess(Object result) {
			// Cleared first, on errors too, so the caller can try again; page is not advanced on
			// an error, so a retry asks for the same page.
			loading = false;
			ResTO res = (ResTO) result;
			if (res.errorMessage != null || res.errorCode > 0) {
				onError(res.errorCode, res.errorMessage);
				return;
			}
			List pageItems = ((MessageListResponse) res).messages;
			page++;
			if (pageItems == null || pageItems.isEmpty()) {
				more = false;
			} else {
				items.addAll(pageItems);
			}
			notifyDataSetChanged();
		}

		@Override
		public void onFailure(Throwable error) {
			loading = false;
			onError(-1, error == null ? null : error.getMessage());
		}
	}

	@Override
	public int getCount() {
		if (items.isEmpty()) {
			return 0;
		}
		// With 20 items and more pages to come this is 20; after the empty page it is 21, the
		// extra row at position 20 being the footer.
		return more ? items.size() : items.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position < items.size() ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position >= items.size()) {
			return footer;
		}
		return createItemView((ResTO) items.get(position));
	}
}
