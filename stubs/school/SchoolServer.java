/*
 * Stand-in for the school's web server, on this machine: serves a folder. The Discover page is the
 * folder's discovery.json, at the path the app asks for; "{school}" in it becomes this server's
 * own address, so the page can name the folder's images. Any other path is a file of the folder;
 * a path it does not hold gets the school's error answer with code 404.
 * Run: java stubs/school/SchoolServer.java PORT FOLDER
 */
package school;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class SchoolServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("school at http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, Path folder) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            Path file = root.resolve(path.equals("api/pages/discovery") ? "discovery.json" : path).normalize();
            int status = 200;
            byte[] body;
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                if (file.toString().endsWith(".json")) {
                    String school = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                    body = new String(body, StandardCharsets.UTF_8).replace("{school}", school).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                status = 404;
                body = "{\"error\":{\"code\":404,\"message\":\"Not found\"}}".getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
