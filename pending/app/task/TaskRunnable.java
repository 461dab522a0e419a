/*
 * Runs one of many small jobs on whatever thread executes it, chosen by the integer kind set at
 * construction, with target and payload carrying that job's inputs as untyped objects cast back in
 * each branch. The jobs cover completing chained tasks and notifying their listeners, Bluetooth
 * button scanning, connection, GATT discovery, write queueing and firmware checks, work-manager
 * foreground and constraint bookkeeping, serial and bounded executor draining, messenger IPC
 * binding and timeouts, and account sign-in replies. The cases share no state with each other. The
 * only field that changes after construction is payload, which the executor-draining kinds reuse
 * to hold the task currently being run.
 */
package app.task;

import app.alert.FieldUpdateCallback;

import bluetooth.link.BleSession;
import bluetooth.link.ButtonListener;
import bluetooth.link.ButtonManager;
import bluetooth.link.ConnectCallback;
import bluetooth.link.DeviceContext;
import bluetooth.link.FirmwareCheckResult;
import bluetooth.link.GattSession;
import bluetooth.link.ListenerNode;
import bluetooth.link.ScanHelper;
import bluetooth.link.SessionCallback;
import bluetooth.link.SessionHolder;
import bluetooth.link.SocketConnection;
import bluetooth.link.TimeoutTask;
import bluetooth.link.WriteCompletion;

import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import app.view.AlertCallbackInfo;
import app.view.InsetsDispatch;

import app.coroutine.BackgroundJob;
import app.coroutine.Delay;
import app.coroutine.Dispatcher;
import app.coroutine.PendingContinuation;

import app.checks.NullChecks;
import app.common.DataHolder;
import app.common.Holder;
import app.common.PreferenceStore;
import app.common.WorkItem;
import app.context.EmptyContext;
import app.dispatch.BoundedDispatcher;
import app.dispatch.base.BaseDispatcher;
import app.executor.SerialExecutor;
import app.failures.CallbackException;
import app.flow.ConstraintListening;
import app.mainthread.HandlerWrapper;
import app.ipc.MessengerWrapper;
import app.messaging.ConnectionTask;
import app.messaging.MessengerConnection;
import app.messaging.PendingRequest;
import app.refs.TrackedReference;
import app.remote.RequestException;
import app.services.AccountAccessor;
import app.services.AccountAccessorProxy;
import app.services.AccountAccessorStub;
import app.services.AccountResponse;
import app.services.Checks;
import app.services.api.ApiConnection;
import app.services.api.ApiHandler;
import app.services.api.ApiRequest;
import app.services.api.ServiceConnectionState;
import app.services.api.SignInHandler;
import app.services.client.ApiClient;
import app.services.status.ConnectionStatus;
import app.signin.SignInReply;
import app.work.ForegroundInfo;
import app.work.WorkLogger;
import app.work.foreground.ForegroundDispatcher;
import app.work.future.Cancellation;
import app.work.future.ResultFuture;
import app.work.processing.RunningWork;
import app.work.processing.WorkProcessor;
import app.work.runner.ForegroundRunnable;
import app.work.runner.NotificationUpdater;
import app.work.runner.OrderedExecutor;
import app.work.runner.UpdateNotificationTask;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.alert2.WorkIds;

/**
 * Runnable that performs one of several small jobs, selected by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); a value outside 0 to 28 falls to the default bounded-dispatcher
     * loop, so the kind and the types placed in target and payload must match, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because kind 18 and the default branch overwrite it with the runnable they are
     * about to execute.
     */
    public Object payload;

    /**
     * The boolean argument is not stored and has no effect on behaviour.
     */
    public TaskRunnable(int kind, Object payload, Object target, boolean extra) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds the serial-executor worker: kind 18 with payload left null until drainQueue polls a
     * task into it.
     */
    public TaskRunnable(SerialExecutor executor) {
        this.kind = 18;
        this.target = executor;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // When the antecedent task was canceled, the result task is marked canceled and
                // the continuation is never invoked.
                if (((Task) payload).canceled) {
                    ((ContinueWithListener) target).resultTask.markCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((ContinueWithListener) target).continuation.then((Task) payload);
                } catch (WrappedExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinueWithListener) target).resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinueWithListener) target).resultTask.setException((Exception) e);
                    return;
                } catch (Exception e) {
                    ((ContinueWithListener) target).resultTask.setException(e);
                    return;
                }
                ((ContinueWithListener) target).resultTask.setResult(result);
                return;
            case 1:
                // Like kind 0, but the continuation returns another task whose outcome the result
                // task must follow rather than a plain value.
                ContinueWithListener continueListener = (ContinueWithListener) target;
                Task continuationTask;
                try {
                    continuationTask = (Task) continueListener.continuation.then((Task) payload);
                } catch (WrappedExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        continueListener.resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    continueListener.resultTask.setException((Exception) e);
                    return;
                } catch (Exception e) {
                    continueListener.resultTask.setException(e);
                    return;
                }
                // A continuation that returns null instead of a task is reported as a
                // NullPointerException failure on the listener instead of leaving the result task
                // unfinished.
                if (continuationTask == null) {
                    continueListener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The same listener is registered for success, failure and cancellation on the
                // returned task through an immediate executor, so its outcome is forwarded on the
                // completing thread. The listener queue is then flushed.
                ImmediateExecutor inlineExecutor = BoundsUtils.immediateExecutor;
                continuationTask.addSuccessListener(inlineExecutor, continueListener);
                continuationTask.addFailureListener(inlineExecutor, continueListener);
                continuationTask.listenerQueue.enqueue(new AlertCallbackStop(inlineExecutor, (CancelListener) continueListener));
                continuationTask.flushListeners();
                return;
            case 2:
                // The primary field of the stop record serves as the lock, so a listener call
                // cannot overlap with other code holding that object.
                synchronized (((AlertCallbackStop) target).primary) {
                    ((CompleteListener) ((AlertCallbackStop) target).callback).onComplete((Task) payload);
                }
                return;
            case 3:
                synchronized (((AlertCallbackStop) target).primary) {
                    FailureListener failureListener = (FailureListener) ((AlertCallbackStop) target).callback;
                    // The callback may be null, in which case nothing is delivered; a failed task
                    // must carry a non-null exception, which Checks.notNull enforces.
                    if (failureListener != null) {
                        Exception exception = ((Task) payload).getException();
                        Checks.notNull(exception);
                        failureListener.onFailure(exception);
                    }
                }
                return;
            case 4:
                synchronized (((AlertCallbackStop) target).primary) {
                    SuccessListener successListener = (SuccessListener) ((AlertCallbackStop) target).callback;
                    if (successListener != null) {
                        successListener.onSuccess(((Task) payload).getResult());
                    }
                }
                return;
            case 5:
                // Success-only continuation: primary holds the continuation, which is applied to
                // the finished task's result and yields a follow-up task.
                AlertCallbackStop alertCallbackStop = (AlertCallbackStop) target;
                Task nextTask;
                try {
                    nextTask = ((SuccessContinuation) alertCallbackStop.primary).then(((Task) payload).getResult());
                } catch (WrappedExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        alertCallbackStop.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        alertCallbackStop.onFailure((Exception) e);
                        return;
                    }
                } catch (CancellationException e) {
                    alertCallbackStop.onCanceled();
                    return;
                } catch (Exception e) {
                    alertCallbackStop.onFailure(e);
                    return;
                }
                // Null follow-up tasks fail with a NullPointerException; otherwise the stop record
                // listens to the follow-up task exactly as kind 1 does.
                if (nextTask == null) {
                    alertCallbackStop.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ImmediateExecutor directExecutor = BoundsUtils.immediateExecutor;
                nextTask.addSuccessListener(directExecutor, alertCallbackStop);
                nextTask.addFailureListener(directExecutor, alertCallbackStop);
                nextTask.listenerQueue.enqueue(new AlertCallbackStop(directExecutor, (CancelListener) alertCallbackStop));
                nextTask.flushListeners();
                return;
            case 6:
                // Runs a Callable and stores its value in the task. An Error or other
                // non-Exception Throwable is wrapped in a RuntimeException, so the task always
                // ends with either a result or an Exception.
                Task callableTask = (Task) payload;
                try {
                    callableTask.setResult(((Callable) target).call());
                    return;
                } catch (Exception e) {
                    callableTask.setException(e);
                    return;
                } catch (Throwable t) {
                    callableTask.setException(new RuntimeException(t));
                    return;
                }
            case 7:
                // Appends the listener to the device's list unless it is already present.
                ListenerNode node = ((DeviceContext) target).listeners;
                // getClass() throws NullPointerException when the device has no head node, before
                // any list change.
                node.getClass();
                // The head node acts as a sentinel: the new listener is linked after the last
                // node, and the head's own item is never compared.
                ListenerNode newNode = new ListenerNode();
                newNode.item = (ButtonListener) payload;
                while (true) {
                    ListenerNode next = node.next;
                    if (next == null) {
                        node.next = newNode;
                        newNode.previous = node;
                        return;
                    } else {
                        // Duplicates are detected by reference identity, so adding the same
                        // listener object twice leaves a single entry. An equal but distinct
                        // object is appended.
                        if (next.item == newNode.item) {
                            return;
                        }
                        node = next;
                    }
                }
            case 8:
                SessionCallback sessionCallback = (SessionCallback) target;
                BleSession bleSession = (BleSession) sessionCallback.session;
                // The result is ignored unless the session is still in state 4 and phase 2, so a
                // check that returns after the session moved on does nothing.
                if (bleSession.state != 4 || bleSession.phase != 2) {
                    return;
                }
                FirmwareCheckResult checkResult = (FirmwareCheckResult) payload;
                byte[] firmware = checkResult.firmware;
                // Images under 1000 bytes are dropped; the next check is scheduled a day later.
                if (firmware != null && firmware.length < 1000) {
                    checkResult.firmware = null;
                    checkResult.retryMinutes = 1440;
                }
                byte[] image = checkResult.firmware;
                BleSession currentSession = (BleSession) sessionCallback.session;
                // With no image, the phase is reset, the next check time is stored on the device,
                // and checkTimeout is called on the session.
                if (image == null) {
                    bleSession.phase = 0;
                    long currentTimeMillis = System.currentTimeMillis();
                    long retryMinutes = checkResult.retryMinutes;
                    DeviceContext checkedDevice = currentSession.deviceInfo;
                    checkedDevice.nextFirmwareCheck = currentTimeMillis + (retryMinutes * 60000);
                    checkedDevice.manager.store.save(checkedDevice);
                    currentSession.checkTimeout();
                } else if (!currentSession.wordMode) {
                    byte[] header = Arrays.copyOf(image, 8);
                    byte[] data = checkResult.firmware;
                    byte[] body = Arrays.copyOfRange(data, 8, data.length);
                    currentSession.phase = 0;
                    currentSession.startUpload(body, header);
                } else {
                    byte[] header = Arrays.copyOf(image, 76);
                    byte[] data = checkResult.firmware;
                    byte[] body = Arrays.copyOfRange(data, 76, data.length);
                    currentSession.phase = 0;
                    currentSession.startUpload(body, header);
                }
                // The status callback reports an update as pending if the check said so or an
                // image is still held, and separately whether an image is present; a discarded
                // short image yields present = false.
                boolean updatePending = checkResult.updateAvailable || checkResult.firmware != null;
                boolean firmwarePresent = checkResult.firmware != null;
                DeviceContext statusDevice = currentSession.deviceInfo;
                statusDevice.callbacks.onFirmwareStatus(statusDevice, updatePending, firmwarePresent);
                return;
            case 9:
                // Connection callback created by the kind-10 branch with that runnable as source,
                // so the source's target is the PreferenceStore whose owner is the button manager.
                ConnectCallback connectCallback = (ConnectCallback) target;
                ButtonManager connectedManager = (ButtonManager) ((PreferenceStore) ((TaskRunnable) connectCallback.source).target).owner;
                // The pending-connect marker is cleared before onConnected runs; the scan
                // requester is then told the outcome with code 7.
                connectedManager.pendingConnect = null;
                ButtonManager.onConnected(connectedManager, (DeviceContext) payload);
                TaskRunnable sourceRunnable = (TaskRunnable) connectCallback.source;
                ((ButtonManager) ((PreferenceStore) sourceRunnable.target).owner).getClass();
                ((ButtonManager) ((PreferenceStore) sourceRunnable.target).owner).finishScan().deliver((Object) null, 7);
                return;
            case 10:
                PreferenceStore preferenceStore = (PreferenceStore) target;
                // Scan results are handled only while the manager's scan state is 1; once a
                // connection starts the state becomes 2 and later results are dropped.
                if (((ButtonManager) preferenceStore.owner).scanState == 1) {
                    DataHolder scanResult = (DataHolder) payload;
                    String address = ((BluetoothDevice) scanResult.first).getAddress();
                    ButtonManager scanManager = (ButtonManager) preferenceStore.owner;
                    // The loop compares the found address with every known button; falling off the
                    // end means the device is new.
                    Iterator it = scanManager.buttons.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Manufacturer data is looked up under key 783; when byte 4 has bit
                            // value 2 set and the device is not in connection state 2, scanning
                            // stops and the requester gets code 5 instead of a connection attempt.
                            // Example: byte 4 = 0x03 stops here, byte 4 = 0x01 proceeds to
                            // connect.
                            byte[] manufacturerData = (byte[]) ((SparseArray) scanResult.second).get(783);
                            ScanHelper scanHelper = ScanHelper.instance;
                            if (manufacturerData != null && manufacturerData.length >= 5 && (manufacturerData[4] & 2) != 0 && scanManager.bluetoothManager.getConnectionState(scanManager.adapter.getRemoteDevice(address), 7) != 2) {
                                scanHelper.stopScan(scanManager.adapter, scanManager.scanCallback);
                                scanManager.getClass();
                                scanManager.finishScan().deliver((Object) null, 5);
                                return;
                            }
                            // Both the scan and its timeout are stopped before connecting, so the
                            // scan timeout cannot fire during the connection attempt.
                            scanHelper.stopScan(scanManager.adapter, scanManager.scanCallback);
                            scanManager.handler.cancel(scanManager.scanTimeout);
                            scanManager.scanTimeout = null;
                            scanManager.connecting = new DeviceContext(scanManager, address);
                            DeviceContext connectingDevice = scanManager.connecting;
                            connectingDevice.autoConnect = true;
                            // Posts a kind-7 job that adds a ConnectCallback pointing back to this
                            // runnable to the new device's listener list, which is how kind 9
                            // later finds the manager again.
                            connectingDevice.manager.post(new TaskRunnable(connectingDevice, 7, new ConnectCallback(this, 1)));
                            ButtonManager.connect(scanManager, scanManager.connecting);
                            // State 2 marks a connection in progress; a 31000 ms timeout is
                            // scheduled and kept in connectTimeout.
                            scanManager.scanState = 2;
                            TimeoutTask timeoutTask = new TimeoutTask(this, 1);
                            scanManager.connectTimeout = timeoutTask;
                            scanManager.handler.postDelayed(timeoutTask, 31000L);
                            DataHolder foundListener = scanManager.scanListener;
                            foundListener.getClass();
                            // Shows a progress message on the requester's status field after
                            // checking that the address is non-null.
                            NullChecks.checkParameter(address, "bdAddr");
                            ((FieldUpdateCallback) foundListener.first).showStatus("Bouton trouv\u00e9, connexion\u2026");
                            return;
                        } else if (address.equals(((DeviceContext) it.next()).address)) {
                            // A known button is reported once per scan: Set.add returns false for
                            // an address already reported, so repeated advertisements are silent.
                            if (scanManager.reportedAddresses.add(address)) {
                                DataHolder pairedListener = scanManager.scanListener;
                                pairedListener.getClass();
                                ((FieldUpdateCallback) pairedListener.first)
                                        .showStatus("Ce bouton est d\u00e9j\u00e0 jumel\u00e9 ailleurs : maintenez-le 7 secondes pour le lib\u00e9rer.");
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            case 11:
                ButtonManager startManager = (ButtonManager) target;
                int scanState = startManager.scanState;
                DataHolder requester = (DataHolder) payload;
                // Any scan state other than 0 means a scan or connection is already running, so
                // the requester receives code 1 and nothing starts.
                if (scanState != 0) {
                    requester.deliver(null, 1);
                } else {
                    BluetoothAdapter bluetoothAdapter = startManager.adapter;
                    if (bluetoothAdapter == null) {
                        // The default adapter is fetched lazily and cached on the manager; a
                        // device without Bluetooth gets null here and falls into the code 2
                        // branch.
                        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        startManager.adapter = bluetoothAdapter;
                    }
                    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                        // Starting a scan resets the retry counter, stores the requester for later
                        // status messages and clears the reported-address set so each scan can
                        // report paired buttons afresh.
                        startManager.retryCount = 0;
                        startManager.scanState = 1;
                        startManager.scanListener = requester;
                        startManager.reportedAddresses.clear();
                        ButtonManager.startScan(startManager);
                    } else {
                        requester.deliver(null, 2);
                    }
                }
                return;
            case 12:
                SocketConnection connection = ((WriteCompletion) target).connection;
                GattSession gattSession = (GattSession) connection.session;
                // The completion is ignored if the device has since switched to another session or
                // the session id changed, so stale writes do not advance the current queue.
                if (gattSession.device.session != gattSession || connection.sessionId != gattSession.sessionId) {
                    return;
                }
                BleSession writeSession = (BleSession) ((SessionHolder) payload).owner;
                LinkedList pendingWrites = writeSession.deferredWrites;
                // Writes are sent one at a time: an empty queue clears writeBusy, otherwise
                // exactly the next queued buffer is written and the busy flag stays set.
                if (pendingWrites.isEmpty()) {
                    writeSession.writeBusy = false;
                    return;
                }
                byte[] nextWrite = (byte[]) pendingWrites.remove();
                writeSession.listener.write(nextWrite);
                return;
            case 13:
                SocketConnection socketConnection = (SocketConnection) target;
                GattSession socketSession = (GattSession) socketConnection.session;
                // Data is sent only if this session is still the device's current one, ids match,
                // the socket is connected and the session is in state 5; in any other case the
                // payload is dropped.
                if (socketSession.device.session == socketSession && socketConnection.sessionId == socketSession.sessionId && ((BluetoothSocket) socketConnection.socket).isConnected()) {
                    GattSession activeSession = (GattSession) socketConnection.session;
                    if (activeSession.state == 5) {
                        activeSession.channel.send((byte[]) payload);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                GattSession discoverySession = (GattSession) target;
                // Discovery results count only when the session is still current and in state 2.
                if (discoverySession.device.session == discoverySession && discoverySession.state == 2) {
                    BluetoothGatt bluetoothGatt = (BluetoothGatt) payload;
                    BluetoothGattService buttonService = null;
                    // Every service is checked and the last one whose UUID matches the button
                    // service wins.
                    for (BluetoothGattService candidate : bluetoothGatt.getServices()) {
                        if (candidate.getUuid().equals(ButtonManager.serviceUuid)) {
                            buttonService = candidate;
                        }
                    }
                    if (buttonService != null) {
                        discoverySession.writeCharacteristic = buttonService.getCharacteristic(ButtonManager.writeUuid);
                        discoverySession.notifyCharacteristic = buttonService.getCharacteristic(ButtonManager.notifyUuid);
                    }
                    BluetoothGattCharacteristic writeCharacteristic = discoverySession.writeCharacteristic;
                    ButtonManager sessionManager = discoverySession.manager;
                    // When either characteristic is missing, every service, characteristic and
                    // descriptor UUID is logged, prefixed s, c and d, to show what the device
                    // actually offers.
                    if (writeCharacteristic == null || discoverySession.notifyCharacteristic == null) {
                        StringBuilder sb = new StringBuilder();
                        for (BluetoothGattService service : bluetoothGatt.getServices()) {
                            sb.append("s");
                            sb.append(service.getUuid());
                            sb.append(' ');
                            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                                sb.append("c");
                                sb.append(characteristic.getUuid());
                                sb.append(' ');
                                for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                                    sb.append("d");
                                    sb.append(descriptor.getUuid());
                                    sb.append(' ');
                                }
                            }
                        }
                        Log.e("Flic2Manager", "service discovery found incorrect services: " + buttonService + " " + discoverySession.writeCharacteristic + " " + discoverySession.notifyCharacteristic + " " + ((Object) sb));
                        String deviceAddress = discoverySession.device.address;
                        Objects.toString(buttonService);
                        Objects.toString(discoverySession.writeCharacteristic);
                        Objects.toString(discoverySession.notifyCharacteristic);
                        sessionManager.getClass();
                        // Clears the GATT cache through the hidden refresh() method.
                        try {
                            // The hidden refresh method is called by reflection only when the
                            // device has no pairing info. Any reflection failure is printed and
                            // ignored, and the connection failure below is reported in every case.
                            if (discoverySession.device.pairingInfo == null) {
                                bluetoothGatt.getClass().getMethod("refresh", new Class[0]).invoke(bluetoothGatt, new Object[0]);
                            }
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        }
                        DeviceContext failedDevice = discoverySession.device;
                        // Reports connection failure with code 16 and returns without starting the
                        // session.
                        failedDevice.callbacks.onConnectionFailed(failedDevice, 16, 0);
                        return;
                    }
                    // Write type 1 is the platform's write-without-response mode, and
                    // notifications are enabled locally on the notify characteristic.
                    writeCharacteristic.setWriteType(1);
                    bluetoothGatt.setCharacteristicNotification(discoverySession.notifyCharacteristic, true);
                    // 23 bytes is the Bluetooth LE default ATT MTU. While still at that size the
                    // session moves to state 1 and requests 517, and startSession is not called
                    // here.
                    if (discoverySession.mtu == 23) {
                        discoverySession.state = 1;
                        String deviceAddress = discoverySession.device.address;
                        sessionManager.getClass();
                        bluetoothGatt.requestMtu(517);
                        return;
                    }
                    GattSession.startSession(discoverySession, false);
                    return;
                }
                return;
            case 15:
                // The running work item is looked up under the processor lock, which is released
                // before the dispatcher lock is taken, so at most one of the two locks is held at
                // a time.
                WorkProcessor processor = ((ForegroundDispatcher) target).workManager.processor;
                String workId = (String) payload;
                Object processorLock = processor.lock;
                WorkItem workItem;
                synchronized (processorLock) {
                    RunningWork running = processor.findRunning(workId);
                    workItem = running != null ? running.item : null;
                }
                // Unknown work or work without constraints needs no tracking, so nothing is
                // registered.
                if (workItem == null || !workItem.hasConstraints()) {
                    return;
                }
                synchronized (((ForegroundDispatcher) target).lock) {
                    ((ForegroundDispatcher) target).trackedItems.put(WorkIds.idOf(workItem), workItem);
                    ForegroundDispatcher foregroundDispatcher = (ForegroundDispatcher) target;
                    BackgroundJob job = ConstraintListening.listen(foregroundDispatcher.constraintsTracker, workItem, (Dispatcher) foregroundDispatcher.taskExecutor.dispatcher, foregroundDispatcher);
                    ((ForegroundDispatcher) target).trackedJobs.put(WorkIds.idOf(workItem), job);
                }
                return;
            case 16:
                try {
                    ((Runnable) target).run();
                    return;
                } finally {
                    // The next task is scheduled in a finally block, so the ordered executor keeps
                    // moving even when this task throws.
                    synchronized (((OrderedExecutor) payload).lock) {
                        ((OrderedExecutor) payload).scheduleNext();
                    }
                }
            case 17:
                // If the foreground runnable's future was already canceled, the foreground info is
                // not read.
                if (((ForegroundRunnable) target).future.value instanceof Cancellation) {
                    return;
                }
                try {
                    // get() blocks until the worker's foreground info is available; a null value
                    // is turned into an IllegalStateException, which the catch routes to the
                    // future.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((ResultFuture) payload).get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + ((ForegroundRunnable) target).spec.workerName + ") but did not provide ForegroundInfo");
                    }
                    WorkLogger.get().debug(ForegroundRunnable.tag, "Updating notification for " + ((ForegroundRunnable) target).spec.workerName);
                    ForegroundRunnable foregroundRunnable = (ForegroundRunnable) target;
                    ResultFuture resultFuture = foregroundRunnable.future;
                    NotificationUpdater updater = foregroundRunnable.updater;
                    Context context = foregroundRunnable.context;
                    UUID workUuid = foregroundRunnable.worker.params.id;
                    updater.getClass();
                    // A fresh future tracks the notification update; the outer future is chained
                    // to it, so it finishes when the update task run on the updater's executor
                    // finishes.
                    ResultFuture updateFuture = new ResultFuture();
                    UpdateNotificationTask updateTask = new UpdateNotificationTask(updater, updateFuture, workUuid, foregroundInfo, context);
                    updater.executor.execute(updateTask);
                    resultFuture.setFuture(updateFuture);
                    return;
                } catch (Throwable t) {
                    ((ForegroundRunnable) target).future.setException(t);
                    return;
                }
            case 18:
                try {
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((SerialExecutor) target).queue) {
                        ((SerialExecutor) target).state = 1;
                        throw error;
                    }
                }
            case 19:
                handleBinder();
                return;
            case 20:
                timeOutRequest();
                return;
            case 21:
                View view = (View) payload;
                // Insets dispatch for the view is started before the animator, so the first
                // animation frame already sees the dispatch started.
                InsetsDispatch.dispatchStart(view);
                ((ValueAnimator) target).start();
                return;
            case 22:
                ((PendingContinuation) target).resumeOn((Dispatcher) payload);
                return;
            case 23:
                ServiceConnectionState connectionState = (ServiceConnectionState) target;
                // The connection is looked up by API key; if it was removed meanwhile, the status
                // is ignored.
                ApiConnection apiConnection = (ApiConnection) connectionState.manager.connections.get(connectionState.apiKey);
                if (apiConnection != null) {
                    ConnectionStatus status = (ConnectionStatus) payload;
                    // Status code 0 means success; any other code is forwarded as a connection
                    // failure.
                    if (!(status.code == 0)) {
                        apiConnection.onConnectionFailed(status, null);
                        return;
                    }
                    connectionState.connected = true;
                    ApiClient client = connectionState.client;
                    // If the client is already connected, the remote service is requested only
                    // when an account accessor was saved earlier by the sign-in branch.
                    if (client.isConnected()) {
                        if (connectionState.connected) {
                            AccountAccessor savedAccessor = connectionState.accountAccessor;
                            if (savedAccessor != null) {
                                client.getRemoteService(savedAccessor, connectionState.scopes);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Otherwise the service is requested without an accessor and with the client's
                    // own scopes; a SecurityException disconnects the client and reports status
                    // 10.
                    try {
                        client.getRemoteService(null, client.getScopes());
                        return;
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        client.disconnect("Failed to get service from broker.");
                        apiConnection.onConnectionFailed(new ConnectionStatus(10), null);
                        return;
                    }
                }
                return;
            case 24:
                ApiRequest request = (ApiRequest) payload;
                ApiHandler apiHandler = (ApiHandler) target;
                // A request whose value is null is silently dropped.
                Holder value = (Holder) request.value;
                if (value != null) {
                    apiHandler.handle(value);
                    return;
                }
                return;
            case 25:
                SignInReply reply = (SignInReply) payload;
                // Sign-in counts as successful only with status code 0, and even then the nested
                // account response must also carry code 0.
                boolean succeeded = reply.status.code == 0;
                SignInHandler signInHandler = (SignInHandler) target;
                if (succeeded) {
                    AccountResponse accountResponse = reply.accountResponse;
                    AccountAccessor accessor = null;
                    Checks.notNull(accountResponse);
                    ConnectionStatus accountStatus = accountResponse.status;
                    if (accountStatus.code != 0) {
                        String statusText = String.valueOf(accountStatus);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), exc);
                        signInHandler.callback.onSignInFailed(accountStatus);
                    } else {
                        ServiceConnectionState callback = signInHandler.callback;
                        IBinder accessorBinder = accountResponse.accessorBinder;
                        // The accessor binder is turned into an interface: a local implementation
                        // in the same process is used directly, otherwise a proxy wraps the
                        // binder.
                        if (accessorBinder != null) {
                            int marker = AccountAccessorStub.marker;
                            IInterface localInterface = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof AccountAccessor) {
                                accessor = (AccountAccessor) localInterface;
                            } else {
                                accessor = new AccountAccessorProxy(accessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }
                        callback.getClass();
                        Set scopes = signInHandler.scopes;
                        // Accessor and scopes are stored for later use by kind 23; the service is
                        // requested now only if the connection is already marked connected.
                        // Missing either value fails sign-in with status 4.
                        if (accessor != null && scopes != null) {
                            callback.accountAccessor = accessor;
                            callback.scopes = scopes;
                            if (callback.connected) {
                                callback.client.getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callback.onSignInFailed(new ConnectionStatus(4));
                        }
                    }
                } else {
                    signInHandler.callback.onSignInFailed(reply.status);
                }
                // The sign-in client is disconnected on every path through this branch.
                signInHandler.signInClient.disconnect();
                return;
            case 26:
                ((PendingContinuation) payload).resumeWithHandler((HandlerWrapper) target);
                return;
            case 27:
                ReferenceQueue referenceQueue = (ReferenceQueue) payload;
                // Loops until the tracked set is empty, blocking on the reference queue for each
                // collected reference.
                while (!((Set) target).isEmpty()) {
                    try {
                        TrackedReference reference = (TrackedReference) referenceQueue.remove();
                        // Only references still in their owners' set are cleared; one already
                        // removed is skipped.
                        if (!reference.owners.remove(reference)) {
                            continue;
                        }
                        reference.clear();
                        reference.resource.getClass();
                    } catch (InterruptedException e) {
                        // keep waiting while references remain
                    }
                }
                return;
            case 28:
                Callable callable = (Callable) payload;
                ResultCallback resultCallback = (ResultCallback) target;
                Object callResult;
                try {
                    callResult = callable.call();
                } catch (CallbackException e) {
                    resultCallback.fail(e);
                    return;
                } catch (Exception e) {
                    resultCallback.fail(new CallbackException(e));
                    return;
                }
                resultCallback.succeed(callResult);
                return;
            default:
                // Runs up to 16 queued tasks, then hands the rest back to the underlying dispatcher.
                int count = 0;
                while (true) {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable t) {
                        // A throwing task is reported through Delay.handleException and the loop
                        // continues with the next one.
                        Delay.handleException(EmptyContext.instance, t);
                    }
                    Runnable next = ((BoundedDispatcher) target).nextTask();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    count++;
                    if (count >= 16) {
                        BaseDispatcher delegate = ((BoundedDispatcher) target).delegate;
                        delegate.getClass();
                        delegate.dispatch((BoundedDispatcher) target, this);
                        return;
                    }
                }
        }
    }

    /**
     * Runs under the connection's monitor: a null binder fails the connection, a RemoteException
     * while wrapping it fails with that message, and success sets state 2 and starts a
     * ConnectionTask on the client's executor.
     */
    private void handleBinder() {
        MessengerConnection connection = (MessengerConnection) payload;
        IBinder binder = (IBinder) target;
        synchronized (connection) {
            if (binder != null) {
                try {
                    connection.messenger = new MessengerWrapper(binder);
                } catch (RemoteException e) {
                    connection.fail(e.getMessage(), 0);
                    return;
                }
                connection.state = 2;
                ((ScheduledExecutorService) connection.client.executor).execute(new ConnectionTask(connection, 0));
                return;
            }
            connection.fail("Null service connection", 0);
        }
    }

    /**
     * Times out one request only if it is still pending, so a response that already removed it
     * wins. The request is failed and the connection may be released when no requests remain.
     */
    private void timeOutRequest() {
        MessengerConnection connection = (MessengerConnection) payload;
        int requestId = ((PendingRequest) target).requestId;
        synchronized (connection) {
            PendingRequest request = (PendingRequest) connection.pendingRequests.get(requestId);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                connection.pendingRequests.remove(requestId);
                request.fail(new RequestException("Timed out waiting for response", null));
                connection.releaseIfIdle();
            }
        }
    }

    /**
     * Runs queued tasks of the serial executor one after another until the queue is empty.
     */
    public final void drainQueue() {
        // started records whether this call has claimed the executor; the claim happens once, on
        // the first pass under the queue lock.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) target).queue) {
                    if (!started) {
                        SerialExecutor executor = (SerialExecutor) target;
                        // State 4 means another worker is already draining, so this call returns
                        // without running anything; otherwise it claims the executor and counts
                        // the run.
                        if (executor.state != 4) {
                            executor.runCount++;
                            executor.state = 4;
                            started = true;
                        } else {
                            return;
                        }
                    }
                    payload = (Runnable) ((SerialExecutor) target).queue.poll();
                    // An empty queue returns the executor to state 1 while still holding the lock,
                    // so a concurrent submit sees a consistent state.
                    if (payload == null) {
                        ((SerialExecutor) target).state = 1;
                        return;
                    }
                }
                // Interrupt status is cleared before each task so it does not leak into the next
                // task, and is restored on the worker thread when draining ends.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    Logger logger = SerialExecutor.logger;
                    Level level = Level.SEVERE;
                    StringBuilder message = new StringBuilder("Exception while executing runnable ");
                    message.append((Runnable) payload);
                    logger.log(level, message.toString(), (Throwable) e);
                } finally {
                    // payload is cleared after each task so toString reports the executor state
                    // instead of a finished runnable.
                    payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public String toString() {
        // For kind 18, shows the running task if any, else the state name: 1 IDLE, 2 QUEUING, 3
        // QUEUED, 4 RUNNING, any other value "null".
        switch (kind) {
            case 18:
                Runnable runnable = (Runnable) payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SerialExecutor) target).state;
                builder.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE");
                builder.append("}");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * General constructor; argument order differs from the four-argument one, with target before
     * kind.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a kind-21 job that starts insets dispatch for the view and then starts the animator;
     * only the view and animator are stored.
     */
    public TaskRunnable(View view, AlertCallbackInfo alertCallbackInfo, Holder holder, ValueAnimator valueAnimator) {
        this.kind = 21;
        this.payload = view;
        this.target = valueAnimator;
    }
}
