package com.telrevo.iptvqueen.data.db;

import coroutines.Continuation;

import functions.Function1;

/**
 * Holds the arguments of one channel-health call so it can run later, once a continuation is
 * supplied. The selector picks which DAO operation runs.
 */
public final class ChannelHealthInvoker implements Function1 {
  // 0 runs access$markAlive, any other value runs access$markDead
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
    // Every non-zero selector falls through to markDead, so a new operation needs its own case.
    switch (this.selector) {
      case 0: return ChannelHealthDao_Impl.access$markAlive(this.dao, this.id, this.key, this.value, (Continuation) continuation);
      default: return ChannelHealthDao_Impl.access$markDead(this.dao, this.id, this.key, this.value, (Continuation) continuation);
    }
  }
}
