/*
 * Stores each ServerConfig in a list, then hands one new HomeRefreshCoroutine for the same
 * fragment to L6.w_2.o. For each config it calls LogUtils.debug with an empty argument array and,
 * when ServerRepository.serverStore yields an MMKV instance, calls h with the config's id and the
 * value produced by com.google.gson.j's g for that config. create copies the list and the
 * fragment, and invoke runs a fresh copy once with Unit.
 */
package app.ui.fragments;

import androidx.lifecycle.Z;

import com.pq.hosting.domain.ServerConfig;
import com.pq.hosting.fragments.HomeFragment;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.network.ServerRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.d_2;
import app.work.recovery.LogUtils;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ServerConfigSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List configs;
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        ServerConfigSaveCoroutine coroutine = (ServerConfigSaveCoroutine)
                this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ServerConfigSaveCoroutine(this.configs, this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.s(result);
        List configs = this.configs;
        v5.j.f("configs", configs);
        // Each config is stored as JSON under its id.
        for (ServerConfig config : (List<ServerConfig>) configs) {
            LogUtils logger = LogUtils.INSTANCE;
            config.getId();
            Object[] logArgs = new Object[0];
            logger.getClass();
            LogUtils.debug(logArgs);
            MMKV serverStorage = (MMKV) ServerRepository.serverStore.getValue();
            // When serverStore yields null, that config is skipped and the loop moves on; an empty
            // list stores nothing but still reaches the refresh below.
            if (serverStorage != null) {
                serverStorage.h(config.getId(), new com.google.gson.j().g(config));
            }
        }
    HomeFragment homeFragment = this.fragment;
    // The refresh block is created once, after every config has been handled, with a null
    // continuation, so a batch of any size produces a single HomeRefreshCoroutine.
    L6.w_2.o(Z.f(homeFragment), Q6.m_2.a, null, new HomeRefreshCoroutine(homeFragment,
            null), 2);
        return Unit.INSTANCE;
    }

    public ServerConfigSaveCoroutine(List configs , HomeFragment fragment , Continuation continuation) {
        super(2, continuation);
        this.configs = configs;
        this.fragment = fragment;
    }
}
