// Stand-in for the app's backend: serves GET /servers from the .ovpn files of a folder and accepts TCP on their remote ports.
package backend;

import com.brilelin.ovpn.data.models.Server;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.regex.*;

public final class Backend {
    final HttpServer http;
    final List<Closeable> sockets = new Vector<>();

    Backend(int port, File folder) throws IOException {
        List<Server> list = new ArrayList<>();
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".ovpn"));
        Arrays.sort(files);
        for (File file : files) {
            String config = Files.readString(file.toPath());
            String name = file.getName();
            int cut = name.indexOf('_');
            list.add(new Server(list.size() + 1, name.substring(cut + 1, name.length() - 5), name.substring(0, cut), config));
            Matcher remote = Pattern.compile("(?m)^remote (\\S+) (\\d+)").matcher(config);
            while (remote.find()) {
                listen(new ServerSocket(Integer.parseInt(remote.group(2)), 50, InetAddress.getByName(remote.group(1))));
            }
        }
        byte[] json = new Gson().toJson(list).getBytes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/servers", exchange -> {
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        http.start();
    }

    void listen(ServerSocket server) {
        sockets.add(server);
        new Thread(() -> {
            try {
                while (true) {
                    sockets.add(server.accept());
                }
            } catch (IOException stopped) {
            }
        }).start();
    }

    public static Backend start(int port, File folder) throws IOException {
        return new Backend(port, folder);
    }

    public void stop() throws IOException {
        http.stop(0);
        for (Closeable socket : sockets.toArray(new Closeable[0])) {
            socket.close();
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, new File(args.length > 1 ? args[1] : "stubs/servers"));
    }
}
