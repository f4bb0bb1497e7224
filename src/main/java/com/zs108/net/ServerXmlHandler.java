/*
 * Turns each server element of an XML document into a Server and appends it to the static list
 * ActivityStack.servers during a SAX parse. startElement records the open tag, characters appends
 * text to the field for that tag, and endElement at a closing server tag builds a Server from the
 * fields and resets them. The instance keeps this state between callbacks, so it serves one parse
 * at a time.
 */
package com.zs108.net;

import com.zs108.bean.Server;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class ServerXmlHandler extends DefaultHandler {
  private String currentTag = null;// 当前解析的xml的标签

  /**
   * Text accumulators for the current server; null means the tag has not been seen since the last
   * reset, which for a1 to a5 decides whether a value enters serverInfo.
   */
  private String id = null;
  private String name = null;
  private String state = null;
  private String serverGrade = null;
  private String firstInfo = null;
  private String secondInfo = null;
  private String thirdInfo = null;
  private String fourthInfo = null;
  private String fifthInfo = null;

  public ServerXmlHandler() {
  }

  @Override
  public final void characters(char[] ch, int start, int length) {
    // SAX may deliver one text node in several chunks, so each chunk is appended; a repeated tag
    // inside one server also concatenates, e.g. two name elements holding A and B give AB. Text
    // under no matching tag, such as whitespace between elements, is dropped.
    if (currentTag != null) {
      if (currentTag.equals("id")) {
        if (id == null) {
          id = "";
        }

        id += (new String(ch, start, length));
      } else if (currentTag.equals("name")) {
        if (name == null) {
          name = "";
        }

        name += (new String(ch, start, length));
      } else if (currentTag.equals("state")) {
        if (state == null) {
          state = "";
        }

        state += (new String(ch, start, length));
      } else if (currentTag.equals("s")) {
        if (serverGrade == null) {
          serverGrade = "";
        }

        serverGrade += (new String(ch, start, length));
      } else if (currentTag.equals("a1")) {
        if (firstInfo == null) {
          firstInfo = "";
        }

        firstInfo += (new String(ch, start, length));
      } else if (currentTag.equals("a2")) {
        if (secondInfo == null) {
          secondInfo = "";
        }

        secondInfo += (new String(ch, start, length));
      } else if (currentTag.equals("a3")) {
        if (thirdInfo == null) {
          thirdInfo = "";
        }

        thirdInfo += (new String(ch, start, length));
      } else if (currentTag.equals("a4")) {
        if (fourthInfo == null) {
          fourthInfo = "";
        }

        fourthInfo += (new String(ch, start, length));
      } else if (currentTag.equals("a5")) {
        if (fifthInfo == null) {
          fifthInfo = "";
        }

        fifthInfo += (new String(ch, start, length));
      }
    }
  }

  @Override
  public final void endElement(String uri, String localName, String qName) {
    // Matching is on localName, not qName.
    if (localName.equals("server")) {
      // 解析完成后保存
      Server server = new Server();
      server.id = id;
      server.name = name;
      server.state = state;
      server.server_grade = serverGrade;
      // Only a1 to a5 values that were seen are added, in tag order, so positions shift past a
      // missing tag: with only a1 and a3 present, a3 lands at index 1.
      if (firstInfo != null) {
        server.serverInfo.add(firstInfo);
      }
      if (secondInfo != null) {
        server.serverInfo.add(secondInfo);
      }
      if (thirdInfo != null) {
        server.serverInfo.add(thirdInfo);
      }
      if (fourthInfo != null) {
        server.serverInfo.add(fourthInfo);
      }
      if (fifthInfo != null) {
        server.serverInfo.add(fifthInfo);
      }
      // This handler only appends to the static list and never clears it.
      ActivityStack.servers.add(server);
      // 初始化成员属性
      firstInfo = null;
      secondInfo = null;
      thirdInfo = null;
      fourthInfo = null;
      fifthInfo = null;
      id = null;
      name = null;
      state = null;
      serverGrade = null;
    }

    // Cleared on every end tag so text after a closed field, before the next start tag, is not
    // appended to that field.
    currentTag = null;
  }

  @Override
  public final void startElement(String uri, String localName, String qName,
      Attributes attributes) {
    currentTag = localName;
  }
}
