/*
 * Downloads the shop XML, sorts each goods element into one of three lists by its type, and
 * publishes the lists as static fields only after the whole document has parsed. Elements with any
 * other type are dropped, and a failed fetch or parse leaves the previous lists in place.
 */
package com.evrevan;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import com.zs108.net.Logger;
import com.zs108.net.NetworkUtils;

/**
 * The game's shop, read from gameshop.xml on the game server: one
 * {@code <goods type="coin|mobile|recharge" name="..." price="..."/>} per entry.
 */
public final class ShopCatalog {
	public static List<GoodsItem> coinGoods = new ArrayList<GoodsItem>();
	public static List<GoodsItem> mobilePayGoods = new ArrayList<GoodsItem>();
	public static List<GoodsItem> rechargeGoods = new ArrayList<GoodsItem>();

	/** Runs off the main thread; false when the list could not be read. */
	public static boolean load(String url) {
		InputStream in = NetworkUtils.getStreamByGet(url);
		if (in == null)
			return false;
		// Parsing fills these local lists, so readers of the static fields never see a half-filled
		// list.
		final List<GoodsItem> coin = new ArrayList<GoodsItem>();
		final List<GoodsItem> mobile = new ArrayList<GoodsItem>();
		final List<GoodsItem> recharge = new ArrayList<GoodsItem>();
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String qName,
						Attributes attributes) {
					if (!"goods".equals(qName))
						return;
					GoodsItem item = new GoodsItem();
					item.name = attributes.getValue("name");
					// A missing or non-numeric price throws here, which ends the parse and makes
					// load return false.
					item.price = Integer.parseInt(attributes.getValue("price"));
					String type = attributes.getValue("type");
					if ("coin".equals(type))
						coin.add(item);
					else if ("mobile".equals(type))
						mobile.add(item);
					else if ("recharge".equals(type))
						recharge.add(item);
				}
			});
		} catch (Exception e) {
			Logger.log("ShopCatalog load err:" + e.toString());
			return false;
		}
		// Swapped in only after a full parse; until the first success the fields stay empty lists.
		coinGoods = coin;
		mobilePayGoods = mobile;
		rechargeGoods = recharge;
		return true;
	}
}
