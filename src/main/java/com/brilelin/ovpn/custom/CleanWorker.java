/*
 * Background WorkManager job that empties the app's internal cache directory and every external
 * cache directory, returning success with empty output data, or logging the error and returning
 * failure if any deletion throws.
 */
package com.brilelin.ovpn.custom;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import logging.Logger;

import files.FileUtils;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;

public final class CleanWorker extends Worker {

    public final Context context;

    public CleanWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        ListenableWorker.Result failure;
        try {
            FileUtils.deleteRecursively(context.getCacheDir());
            for (File file : context.getExternalCacheDirs()) {
                FileUtils.deleteRecursively(file);
            }
            failure = new ListenableWorker.Result.Success(Data.EMPTY);
        } catch (Exception e) {
            Logger.root.error(e, "Error cleaning cache");
            failure = new ListenableWorker.Result.Failure();
        }
        return failure;
    }
}
