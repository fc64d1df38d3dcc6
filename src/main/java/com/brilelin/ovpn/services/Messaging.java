/*
 * Handles Firebase Cloud Messaging data payloads. When both a title and a body are present, it
 * launches a background coroutine with ShowMessageBlock and sends a local broadcast so in-app
 * receivers can react. Otherwise the message is ignored. Token refreshes are only logged.
 */
package com.brilelin.ovpn.services;

import coroutines.Builders;

import service.ShowMessageBlock;

import logging.Logger;

import scopes.ScopeFactory;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;

import dispatch.AppDispatchers;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.collection.ArrayMap;

public final class Messaging extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(final RemoteMessage remoteMessage) {
        // The data map is read as an ArrayMap for getOrDefault; a payload missing either key
        // returns before any coroutine or broadcast happens.
        String title = (String) ((ArrayMap) remoteMessage.getData()).getOrDefault("title", null);
        if (title == null) {
            return;
        }
        String body = (String) ((ArrayMap) remoteMessage.getData()).getOrDefault("body", null);
        if (body == null) {
            return;
        }
        Builders.launch(ScopeFactory.scopeOf(AppDispatchers.background), null, new ShowMessageBlock(this, title, body, null), 3);
        // The broadcast is sent right away and does not wait for the launched coroutine to finish.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("messaging_notification_action"));
    }

    @Override
    public final void onNewToken(String token) {
        Logger.root.info("Token changed");
    }
}
