/*
 * A plain holder for one game server's entry, with an initially empty info list.
 */
package com.zs108.bean;

import java.util.ArrayList;
import java.util.List;

public class Server {
    public String id;
    public String name;
    public String state;
    public String server_grade;
    public List<String> serverInfo = new ArrayList<String>();
}
