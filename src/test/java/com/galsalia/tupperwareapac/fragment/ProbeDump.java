package com.galsalia.tupperwareapac.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class ProbeDump {
    static void dump(View v, String indent) {
        String t = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) {}
        System.out.println("DUMP " + indent + v.getClass().getSimpleName() + " " + id + t + (v.isShown() ? "" : " (hidden)") + (v.getTag() != null ? " tag=" + v.getTag() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
