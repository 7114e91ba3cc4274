package com.priledor.momoiwatchface.presentation.notice;

import android.os.Bundle;

import unnamed.hk;
import unnamed.ik;
import unnamed.mk;
import unnamed.yt0;

public final class NoticeDetailActivity extends hk {
    public static final int stable = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing notice_id extra becomes -1 and is passed to yt0 unchanged.
        int intExtra = getIntent().getIntExtra("notice_id", -1);
        ik.a(this, new mk(1880304362, true, new yt0(intExtra, 0, (byte) 0)));
    }
}
