/*
 * Exercises helper classes one role at a time, directly rather than through the channels. It
 * covers the compat wrappers, parcel round trips of activity results and requests, and the
 * launcher's refusal after g0. It also covers the several kinds behind the single LazyProvider,
 * StatusBroadcastJob, ServiceStartupJob and StatusResultMapper classes.
 */
package com.zenritec.vpn00000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.os.PowerManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.compat.AndroidCompat;
import app.vpn.LazyProvider;
import app.vpn.ServiceStartupJob;
import app.vpn.StatusBroadcastJob;
import app.vpn.StatusResultMapper;

import com.zenritec.vpn00000.bridge.LibrainboxNative;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.AbstractCollection;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.junit.Test;

public class LibraryRolesTest extends AppTest {
    /**
     * Writes the value, rewinds to position 0 and reads it back through creator, so the test sees
     * what survives a parcel. Without the rewind, reading would start past the written data.
     */
    private static Object parcelled(android.os.Parcelable value, android.os.Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void androidCompatRegistersWithThePermissionOnlyForBit4AndSetsMenuItems() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        // Flags 4 and 3 differ in the bit of value 4, which decides the permission: 4 has it,
        // while 3 is only 1 and 2.
        AndroidCompat.registerReceiverWithFlags(activity, receiver, new IntentFilter("a"), 4);
        AndroidCompat.registerReceiverWithFlags(activity, receiver, new IntentFilter("b"), 3);
        List<String> permissions = shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .map(wrapper -> wrapper.broadcastPermission).toList();
        // The first entry is read as the flag-4 registration and carries the permission; the
        // second, from flag 3, carries none.
        assertEquals(List.of("com.zenritec.vpn00000.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"), permissions.subList(0, 1));
        assertNull(permissions.get(1));

        MenuItem item = new PopupMenu(activity, new View(activity)).getMenu().add("item");
        AndroidCompat.setMenuAlphabeticShortcut(item, 'q', 2);
        AndroidCompat.setMenuContentDescription(item, "about");
        AndroidCompat.setMenuTooltipText(item, "tip");
        assertEquals(List.of('q', 2, "about", "tip"), List.of(item.getAlphabeticShortcut(), item.getAlphabeticModifiers(),
                item.getContentDescription(), item.getTooltipText()));

        Intent intent = new Intent().setClassName(activity, "x.Service");
        AndroidCompat.startForegroundServiceCompat(activity.getApplication(), intent);
        assertSame(intent, shadowOf(activity.getApplication()).getNextStartedService());
    }

    @Test
    public void activityResultsRoundTripThroughParcels() {
        // Result code -1 prints as RESULT_OK, 0 as RESULT_CANCELED, and any other code as its
        // number, as the three cases here show.
        d.a_2 result = (d.a_2) parcelled(new d.a_2(-1, new Intent("x")), d.a_2.CREATOR);
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=Intent { act=x }}", result.toString());
        assertEquals("ActivityResult{resultCode=5, data=null}", parcelled(new d.a_2(5, null), d.a_2.CREATOR).toString());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new d.a_2(0, null).toString());

        d.g_2 request = (d.g_2) parcelled(new d.g_2(null, new Intent("y"), 2, 3), d.g_2.CREATOR);
        assertEquals(List.of("y", 2, 3), List.of(request.e.getAction(), request.f, request.g));
        // The first constructor argument was null, and it stays null after the round trip.
        assertNull(request.d);
    }

    @Test
    public void anUnregisteredLauncherThrowsAndIsNotMarkedLaunched() {
        // After g0, P must throw before anything is recorded, so activity.n.d stays empty.
        activity.activityResultLauncher.g0();
        assertThrows(IllegalStateException.class, () -> activity.activityResultLauncher.P(new Intent()));
        assertTrue(activity.n.d.isEmpty());
    }

    @Test
    public void mergedLambdasDoEachKind() {
        // One class serves six kinds, and kind 3 loads the native library, which is the same
        // provider LibrainboxNative.lib uses.
        assertTrue(new LazyProvider(0).invoke() instanceof ConnectivityManager);
        assertEquals(activity.getPackageManager(), new LazyProvider(1).invoke());
        assertTrue(new LazyProvider(2).invoke() instanceof PowerManager);
        assertTrue(new LazyProvider(3).invoke() instanceof LibrainboxNative.Librainbox);
        assertEquals(33554432, new LazyProvider(4).invoke());
        assertTrue(new LazyProvider(5).invoke() instanceof y3.b_2);

        w0.b_2 preferences = new w0.b_2();
        for (String name : List.of("a", "b", "c")) {
            preferences.a.put(new w0.d_2(name), name);
        }
        // Kind 2 with a list removes the preferences whose keys it names: a, b, c minus a and c
        // leaves b. With null, it removes them all.
        new StatusBroadcastJob(List.of("a", "c"), null, 2).invoke(preferences, null);
        assertEquals(List.of("b"), List.copyOf(preferences.a.values()));
        new StatusBroadcastJob(null, null, 2).invoke(preferences, null);
        assertTrue(preferences.a.isEmpty());

        s0.c_2 data = new s0.c_2(2);
        // Kind 1 answers true only for data matching the held s0.c_2(2): another c_2(2) matches,
        // while c_2(3) and an f0 do not.
        assertEquals(true, new StatusBroadcastJob(data, null, 1).invoke(new s0.c_2(2), null));
        assertEquals(false, new StatusBroadcastJob(data, null, 1).invoke(new s0.c_2(3), null));
        assertEquals(false, new StatusBroadcastJob(data, null, 1).invoke(new s0.f0(), null));
        // ServiceStartupJob kind 2 accepts the c_2 and rejects the f0.
        assertEquals(true, new ServiceStartupJob(2, null).invoke(data, null));
        assertEquals(false, new ServiceStartupJob(2, null).invoke(new s0.f0(), null));

        AbstractCollection<Object> collection = new AbstractCollection<>() {
            @Override
            public int getSize() {
                return 0;
            }

            @Override
            public Iterator<Object> iterator() {
                return Collections.emptyIterator();
            }
        };
        StatusResultMapper printer = new StatusResultMapper(1, collection);
        // Kind 1 renders an element as the collection's toString does: the collection itself
        // becomes (this Collection), and anything else goes through toString, so 1 becomes "1".
        assertEquals(List.of("1", "(this Collection)"), List.of(printer.invoke(1), printer.invoke(collection)));
        // This is a rendezvous channel with no buffer, and invoking the mapper with an exception
        // closes it for sending.
        Channel<Object> channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        new StatusResultMapper(channel, new c5.c_2()).invoke(new RuntimeException());
        assertTrue(channel.isClosedForSend());
    }
}
