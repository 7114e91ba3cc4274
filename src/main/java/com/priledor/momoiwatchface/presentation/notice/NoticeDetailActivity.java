/*
 * Shows the notice detail screen for the notice_id in the launching intent. The extra is read once
 * in onCreate and captured by the composable lambda passed to setContent, so recompositions reuse
 * the same id.
 */
package com.priledor.momoiwatchface.presentation.notice;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoticeDetailActivity extends ComponentActivity {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing notice_id extra becomes -1 and is passed to the detail screen unchanged.
        int noticeId = getIntent().getIntExtra("notice_id", -1);
        // The int key identifies this composable lambda instance; the block ignores changed and
        // passes 0 as the screen's changed flags.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1880304362, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> { NoticeScreensKt.NoticeDetailScreen(noticeId, composer, 0); return Unit.INSTANCE; }));
    }
}
