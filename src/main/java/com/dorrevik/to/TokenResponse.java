/*
 * Shared by the balance, signInfo and checkPayAccount replies and by the record rows, so each
 * reply fills only the keys it carries.
 */
package com.dorrevik.to;

/**
 * A member-center reply about money: balance, a payment or recharge order, a record row.
 */
public class TokenResponse extends ResTO {
    public int balance;
    public int money;
    public int mode;
    public boolean payPasswordSet;
    public String orderNumber;
    public String gameName;
    public String moneyType;
    public String date;
    public String rechargeMode;
}
