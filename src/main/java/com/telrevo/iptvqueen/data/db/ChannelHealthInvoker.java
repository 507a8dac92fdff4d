/*
 * Packs one ChannelHealthDao default-method call and its arguments into a Function1 that takes
 * only a continuation, so the call can be passed on and run later. The dao, id, key and value go
 * through unchanged.
 */
package com.telrevo.iptvqueen.data.db;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class ChannelHealthInvoker implements Function1 {
  // 0 runs markAlive, any other value runs markDead
  public final int selector;

  public final ChannelHealthDao_Impl dao;

  public final long id;

  public final String key;

  public final long value;

  public ChannelHealthInvoker(ChannelHealthDao_Impl dao, long id, String key, long value,
      int selector) {
    this.selector = selector;
    this.dao = dao;
    this.id = id;
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object invoke(final Object continuation) {
    switch (this.selector) {
      case 0: return ChannelHealthDao.DefaultImpls.markAlive(this.dao, this.id, this.key, this.value, (Continuation) continuation);
      default: return ChannelHealthDao.DefaultImpls.markDead(this.dao, this.id, this.key, this.value, (Continuation) continuation);
    }
  }
}
