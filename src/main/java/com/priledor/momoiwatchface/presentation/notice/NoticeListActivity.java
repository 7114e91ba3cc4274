/*
 * Hosts the notice list screen as the whole content of the activity, set once in onCreate through
 * a composable lambda.
 */
package com.priledor.momoiwatchface.presentation.notice;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoticeListActivity extends ComponentActivity {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content is the notice list, and no intent extras are read.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1880304361, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> { NoticeScreensKt.NoticeListScreen(composer, 0); return Unit.INSTANCE; }));
    }
}
