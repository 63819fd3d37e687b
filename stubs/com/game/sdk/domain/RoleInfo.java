// Stand-in for the channel's sign-in and billing SDK, which no registry serves.
package com.game.sdk.domain;

public class RoleInfo {
    private Integer role_type, role_level, role_vip;
    private String role_id, role_name, server_id, server_name, party_name, rolelevel_ctime, rolelevel_mtime;
    private Float role_balence;

    public void setRole_type(Integer role_type) {
        this.role_type = role_type;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setRole_level(Integer role_level) {
        this.role_level = role_level;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setRole_vip(Integer role_vip) {
        this.role_vip = role_vip;
    }

    public void setRole_balence(Float role_balence) {
        this.role_balence = role_balence;
    }

    public void setRolelevel_ctime(String rolelevel_ctime) {
        this.rolelevel_ctime = rolelevel_ctime;
    }

    public void setRolelevel_mtime(String rolelevel_mtime) {
        this.rolelevel_mtime = rolelevel_mtime;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    @Override
    public String toString() {
        return "RoleInfo{role_type=" + role_type + ", role_id=" + role_id + ", role_name=" + role_name
                + ", role_level=" + role_level + ", role_vip=" + role_vip + ", role_balence=" + role_balence
                + ", server_id=" + server_id + ", server_name=" + server_name + ", party_name=" + party_name
                + ", rolelevel_ctime=" + rolelevel_ctime + ", rolelevel_mtime=" + rolelevel_mtime + "}";
    }
}
