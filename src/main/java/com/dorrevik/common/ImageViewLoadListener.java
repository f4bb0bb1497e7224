/*
 * Listener created by AppUtils.loadImage; when a request finishes, it puts the loaded bitmap into
 * the ImageView it was built for.
 */
package com.dorrevik.common;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dorrevik.android.base.image.ImageLoadListener;
import com.dorrevik.android.base.image.ImageLoader;
import com.dorrevik.android.base.image.ImageRequest;

final class ImageViewLoadListener extends ImageLoadListener {

	private final ImageView imageView;

	ImageViewLoadListener(
			ImageLoader loader,
			String requestUrl, String decodedUrl, ImageView view) {
		super(loader, requestUrl, decodedUrl);
		imageView = view;
	}

	@Override
	public final void onImageLoaded(ImageRequest request) {
		Bitmap bitmap = request.getBitmap();
		// A null bitmap leaves the view's current image unchanged.
		if(bitmap !=null){
			imageView.setImageBitmap(bitmap);
		}
	}

}
