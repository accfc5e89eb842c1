// Stand-in name: kotlinx.coroutines' Semaphore under the name app/ui2's ActionLambda (its completion handlers past
// kind 9, each releasing one) takes it by (app.sync.Signal).
package app.sync

typealias Signal = kotlinx.coroutines.sync.Semaphore
