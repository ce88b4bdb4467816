// Stand-in for com.google.firebase.storage.StorageTask (Cloud Storage for Firebase, not served here): a Task
// whose work is already done, wrapping a real completed Task (play-services-tasks) and adding progress
// listeners. A progress listener hears the finished transfer once.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class StorageTask<ResultT> extends Task<ResultT> {
    private final Task<ResultT> done;

    StorageTask(Task<ResultT> done) {
        this.done = done;
    }

    public StorageTask<ResultT> addOnProgressListener(final OnProgressListener<? super ResultT> listener) {
        done.addOnSuccessListener(new OnSuccessListener<ResultT>() {
            @Override
            public void onSuccess(ResultT snapshot) {
                listener.onProgress(snapshot);
            }
        });
        return this;
    }

    @Override
    public boolean isComplete() {
        return done.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return done.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return done.isCanceled();
    }

    @Override
    public ResultT getResult() {
        return done.getResult();
    }

    @Override
    public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
        return done.getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return done.getException();
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        done.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
        done.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        done.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        done.addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
        done.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        done.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        done.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCanceledListener(OnCanceledListener listener) {
        done.addOnCanceledListener(listener);
        return this;
    }

    @Override
    public <R> Task<R> continueWith(Continuation<ResultT, R> continuation) {
        return done.continueWith(continuation);
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<ResultT, Task<R>> continuation) {
        return done.continueWithTask(continuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<ResultT, R> continuation) {
        return done.onSuccessTask(continuation);
    }
}
