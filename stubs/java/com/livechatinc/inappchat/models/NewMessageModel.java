// Stand-in for the LiveChat in-app chat SDK: a new chat message (no member is read by the app).
package com.livechatinc.inappchat.models;

public class NewMessageModel {
}
