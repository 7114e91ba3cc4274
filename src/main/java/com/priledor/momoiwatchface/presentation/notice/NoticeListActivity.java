package com.priledor.momoiwatchface.presentation.notice;

import android.os.Bundle;

import unnamed.ge0;
import unnamed.hk;
import unnamed.ik;

public final class NoticeListActivity extends hk {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content is the shared ge0.l value, and no intent extras are read.
        ik.a(this, ge0.l);
    }
}
