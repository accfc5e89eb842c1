// Whether the device is online, as app/home2's ShowButtonCheck asks it; written from that caller alone (no file of the
// first commit holds it).
package app.status

interface ConnectionStatus {
    fun isOnline(): Boolean
}
