// Stand-in for the device's network on its way to this server's PubNub (the "pubNubOrigin" the app is given): a
// plain TCP relay from its own port on 127.0.0.1 to the server's listener. When the device loses its network
// (StubServer.setOnline(false)) the relay refuses new connections and resets the open ones, as Android destroys the
// sockets of a lost network, so a waiting PubNub subscribe breaks as it does on a phone; when the network returns, it
// takes connections again on the same port.
package stubserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

final class DeviceLink {

  private final InetSocketAddress server;
  private final ExecutorService executor;
  /** The device's ends of the connections that pass. */
  private final Set<Socket> open = ConcurrentHashMap.newKeySet();
  private final int port;
  private ServerSocket listener;

  DeviceLink(InetSocketAddress server, ExecutorService executor) throws IOException {
    this.server = server;
    this.executor = executor;
    listener = listen(new InetSocketAddress(server.getAddress(), 0));
    port = listener.getLocalPort();
  }

  int port() {
    return port;
  }

  synchronized void setUp(boolean up) throws IOException {
    if (up != listener.isClosed()) return;
    if (up) {
      listener = listen(new InetSocketAddress(server.getAddress(), port));
      return;
    }
    listener.close();
    for (Socket device : open) {
      // Closed with no linger, a socket resets its connection: the device reads "connection reset".
      try {
        device.setSoLinger(true, 0);
      } catch (IOException e) {
        // Its connection has just ended.
      }
      close(device);
    }
  }

  private ServerSocket listen(InetSocketAddress address) throws IOException {
    ServerSocket socket = new ServerSocket();
    socket.setReuseAddress(true);
    socket.bind(address);
    executor.execute(() -> accept(socket));
    return socket;
  }

  private void accept(ServerSocket socket) {
    while (true) {
      Socket device;
      Socket upstream;
      try {
        device = socket.accept();
      } catch (IOException e) {
        return; // the network went down (or the server stopped)
      }
      try {
        upstream = new Socket(server.getAddress(), server.getPort());
      } catch (IOException e) {
        close(device);
        continue;
      }
      open.add(device);
      executor.execute(() -> pump(device, upstream, device));
      executor.execute(() -> pump(upstream, device, device));
    }
  }

  /** Copies one direction until it ends; then both ends close. */
  private void pump(Socket from, Socket to, Socket device) {
    try {
      from.getInputStream().transferTo(to.getOutputStream());
    } catch (IOException e) {
      // One end went away.
    } finally {
      open.remove(device);
      close(from);
      close(to);
    }
  }

  private static void close(Socket socket) {
    try {
      socket.close();
    } catch (IOException e) {
      // Already closed.
    }
  }
}
