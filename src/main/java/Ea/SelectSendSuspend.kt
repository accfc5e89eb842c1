/*
 * Suspends on channel.d(element); s_2 holds Unit on success, else q_2 with the exception.
 */
package Ea

import Ca.H_2

suspend fun <Q> H_2.u_2(
    channel: E_2<Q>, element: Q
): s_2<Q> = s_2(
    kotlin.runCatching {
        channel.d(element);
        Unit;
    }.let { if (it.isSuccess) Unit else q_2(it.exceptionOrNull()) }
);
