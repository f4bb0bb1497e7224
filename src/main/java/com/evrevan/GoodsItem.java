/*
 * A plain holder for one parsed shop entry, filled by ShopCatalog.
 */
package com.evrevan;

/** One entry of the game's shop (gameshop.xml). */
public final class GoodsItem {
	public String name;
	public int price;
}
