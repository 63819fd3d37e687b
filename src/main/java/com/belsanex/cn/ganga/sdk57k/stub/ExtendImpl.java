/*
 * Turns game role events, passed to setData as JSON text, into a RoleInfo and submits it to the
 * SDK on the UI thread. setData maps the key to an event code and parseRoleInfo fills the RoleInfo
 * from known JSON keys. The result is stored in the roleInfo field, which RoleInfoRunnable reads
 * when it runs. Each successful parse also becomes lastRoleInfo, which ChargerImpl attaches to
 * payments. setRoleData is empty, so only setData reaches the SDK.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.game.sdk.domain.RoleInfo;
import com.belsanex.cn.ganga.base.IExtend;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

// 扩展代理类实现类
public final class ExtendImpl implements IExtend {
    /**
     * Event code from setData, matched case-insensitively: 1 for enterServer, 2 createrole, 3
     * levelup, 4 exit, and 5 for any other key, so "EnterServer" gives 1. It is copied into the
     * RoleInfo as its role type.
     */
    private int roleEvent = 0;

    /**
     * Read later by RoleInfoRunnable on the UI thread, so a second setData call before that runs
     * replaces the info it submits.
     */
    RoleInfo roleInfo;
    static RoleInfo lastRoleInfo = new RoleInfo();

    @Override
    public final void setRoleData(Context context, String playerName, String zoneName, String zoneId, String level, String balance) {
    }

    @Override
    public final void setData(Context context, String key, Object value) {
        // Null values and values with empty text are skipped. Anything else must be a JSON object
        // string, or parseRoleInfo returns null and nothing is submitted.
        if (value == null || value.toString().length() <= 0)
            return;
        roleInfo = new RoleInfo();
        if (key.equalsIgnoreCase("enterServer")) {
            roleEvent = 1;
            roleInfo = parseRoleInfo(value);
        } else if (key.equalsIgnoreCase("createrole")) {
            roleEvent = 2;
            roleInfo = parseRoleInfo(value);
        } else if (key.equalsIgnoreCase("levelup")) {
            roleEvent = 3;
            roleInfo = parseRoleInfo(value);
        } else if (key.equalsIgnoreCase("exit")) {
            roleEvent = 4;
            roleInfo = parseRoleInfo(value);
        } else {
            roleEvent = 5;
            roleInfo = parseRoleInfo(value);
        }
        // 解析失败时不提交
        if (roleInfo == null)
            return;
        // The context must be an Activity, since the submit is posted with runOnUiThread.
        roleInfo.setRole_type(roleEvent);
        ((Activity) context).runOnUiThread(new RoleInfoRunnable(this));
    }

    /**
     * Returns null for malformed JSON or a balance that is not a number; absent keys leave their
     * fields unset. Each successful parse also replaces lastRoleInfo, which payments send.
     */
    private static RoleInfo parseRoleInfo(Object value) {
        RoleInfo roleInfo;
        try {
            roleInfo = new RoleInfo();
            // The cast requires value to be a String. Any other type throws ClassCastException,
            // which the catch below does not cover.
            JSONObject param = new JSONObject((String) value);
            if (param.has("roleId")) {
                roleInfo.setRole_id(param.getString("roleId"));
            }
            if (param.has("roleName")) {
                roleInfo.setRole_name(param.getString("roleName"));
            }
            if (param.has("roleLevel")) {
                String _level = param.getString("roleLevel");
                // A level containing anything other than digits, such as "12a" or "-1", is left
                // unset without failing the parse. A digit string beyond int range, such as
                // "99999999999", makes Integer.valueOf throw NumberFormatException and fails the
                // whole parse.
                if (isNumeric(_level))
                    roleInfo.setRole_level(Integer.valueOf(_level));
            }
            if (param.has("zoneId")) {
                roleInfo.setServer_id(param.getString("zoneId"));
            }
            if (param.has("zoneName")) {
                roleInfo.setServer_name(param.getString("zoneName"));
            }
            if (param.has("vip")) {
                String _vip = param.getString("vip");
                if (isNumeric(_vip))
                    roleInfo.setRole_vip(Integer.valueOf(_vip));
            }
            if (param.has("balance")) {
                // balance must parse as a float, else the role is not submitted.
                roleInfo.setRole_balence(Float.valueOf(param.getString("balance")));
            }
            if (param.has("roleCTime")) {
                // Millisecond timestamps are cut to seconds by trimTimestamp; other values are
                // stored as given.
                roleInfo.setRolelevel_ctime(trimTimestamp(param.getString("roleCTime")));
            }
            if (param.has("roleLevelMTime")) {
                roleInfo.setRolelevel_mtime(trimTimestamp(param.getString("roleLevelMTime")));
            }
            if (param.has("partyName")) {
                roleInfo.setParty_name(param.getString("partyName"));
            }
            lastRoleInfo = roleInfo;
        } catch (JSONException | NumberFormatException e) {
            Log.e("sfwarning", "submit e:" + e);
            e.printStackTrace();
            return null;
        }
        return roleInfo;
    }

    // 毫秒时间戳截为秒
    private static String trimTimestamp(String timestamp) {
        // Matches exactly 13 digits and keeps the first 10, so "1234567890123" becomes
        // "1234567890". A 10-digit value, or any other text, is returned unchanged.
        Pattern pattern = Pattern.compile("\\b(\\d{10})\\d{3}\\b");
        Matcher matcher = pattern.matcher(timestamp);
        if (matcher.matches()) {
            return matcher.group(1);
        }
        return timestamp;
    }

    /**
     * Only the ASCII digits 0 to 9 count, so a sign, decimal point or space makes a value
     * non-numeric.
     */
    private static boolean isNumeric(String str) {
        // One digit at least, so an empty string is not numeric.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }
}
