// Stand-in for the support server that the configuration collector reaches: sign-in check, connection test, Support Hub relay and HTTP proxy.
package supportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Bound to 127.0.0.1. Paths: GET /ocm/ping (connection test), POST /ocm/authenticate (form user,
 * password: 200 and a token for a known account, else 403), /ocmrepeater/ (the relay); a request
 * with an absolute URI is proxied, after Basic proxy credentials when the server was given some.
 * The relay's RSA key pair is the entry "ocmrepeater" of a PKCS12 key store, made with keytool
 * when the file is missing; the collector reads the same file for the public key.
 */
public class SupportServer
{
  public static final String KEY_ALIAS = "ocmrepeater";

  /** What the relay received: its X-ORCL-* headers and the request it opened. */
  public static class Relayed
  {
    public final Map<String, String> repeaterHeaders = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String method;
    public byte[] body = new byte[0];
  }

  private static class Answer
  {
    int status;
    String reason;
    String contentType;
    byte[] body;
  }

  private final int port;
  private final Map<String, String> accounts;
  private final String proxyCredentials;
  private final File keyStore;
  private final String keyStorePassword;
  private final List<Relayed> relayed = Collections.synchronizedList(new ArrayList<Relayed>());
  private HttpServer server;
  private PrivateKey repeaterKey;

  /** proxyCredentials is "user:password", or null for a proxy that asks for none. */
  public SupportServer(int port, Map<String, String> accounts, String proxyCredentials, File keyStore, String keyStorePassword)
  {
    this.port = port;
    this.accounts = accounts;
    this.proxyCredentials = proxyCredentials;
    this.keyStore = keyStore;
    this.keyStorePassword = keyStorePassword;
  }

  public void start() throws Exception
  {
    if (!keyStore.exists())
      createKeyStore();
    KeyStore store = KeyStore.getInstance("PKCS12");
    InputStream in = new FileInputStream(keyStore);
    try {
      store.load(in, keyStorePassword.toCharArray());
    } finally {
      in.close();
    }
    repeaterKey = (PrivateKey) store.getKey(KEY_ALIAS, keyStorePassword.toCharArray());
    server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    server.createContext("/", this::handle);
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
  }

  public int getPort()
  {
    return server.getAddress().getPort();
  }

  public void stop()
  {
    server.stop(0);
  }

  public List<Relayed> getRelayed()
  {
    return relayed;
  }

  private void createKeyStore() throws IOException, InterruptedException
  {
    keyStore.getAbsoluteFile().getParentFile().mkdirs();
    String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
    Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", KEY_ALIAS, "-keyalg", "RSA",
        "-keysize", "2048", "-dname", "CN=Support Hub", "-validity", "3650", "-storetype", "PKCS12",
        "-keystore", keyStore.getPath(), "-storepass", keyStorePassword, "-keypass", keyStorePassword)
        .redirectErrorStream(true).start();
    String output = new String(readAll(process.getInputStream()), "UTF-8");
    if (process.waitFor() != 0)
      throw new IOException("keytool failed: " + output);
  }

  private void handle(HttpExchange exchange) throws IOException
  {
    try {
      URI uri = exchange.getRequestURI();
      String path = uri.getPath();
      if (uri.getScheme() != null)
        proxy(exchange);
      else if (path.equals("/ocm/ping"))
        send(exchange, 200, "OK".getBytes("UTF-8"));
      else if (path.equals("/ocm/authenticate"))
        authenticate(exchange);
      else if (path.startsWith("/ocmrepeater/"))
        relay(exchange);
      else
        send(exchange, 404, ("No such path " + path).getBytes("UTF-8"));
    } catch (Exception e) {
      send(exchange, 500, e.toString().getBytes("UTF-8"));
    } finally {
      exchange.close();
    }
  }

  private void authenticate(HttpExchange exchange) throws IOException
  {
    Map<String, String> form = new LinkedHashMap<>();
    for (String pair : new String(readAll(exchange.getRequestBody()), "UTF-8").split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0)
        form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
    }
    String password = accounts.get(form.get("user"));
    if (password != null && password.equals(form.get("password")))
      send(exchange, 200, UUID.randomUUID().toString().getBytes("UTF-8"));
    else
      send(exchange, 403, "Unknown account or wrong password".getBytes("UTF-8"));
  }

  private void proxy(HttpExchange exchange) throws IOException
  {
    if (proxyCredentials != null) {
      String expected = "Basic " + Base64.getEncoder().encodeToString(proxyCredentials.getBytes("UTF-8"));
      if (!expected.equals(exchange.getRequestHeaders().getFirst("Proxy-Authorization"))) {
        exchange.getResponseHeaders().set("Proxy-Authenticate", "Basic realm=\"support proxy\"");
        send(exchange, 407, "Proxy authentication required".getBytes("UTF-8"));
        return;
      }
    }
    Map<String, String> headers = new LinkedHashMap<>();
    for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet())
      headers.put(header.getKey(), header.getValue().get(0));
    Answer answer = forward(exchange.getRequestMethod(), exchange.getRequestURI().toString(), headers,
        readAll(exchange.getRequestBody()));
    if (answer.contentType != null)
      exchange.getResponseHeaders().set("Content-Type", answer.contentType);
    send(exchange, answer.status, answer.body);
  }

  private void relay(HttpExchange exchange) throws IOException
  {
    Relayed request = new Relayed();
    for (String name : new String[] { "X-ORCL-APPURL", "X-ORCL-KEYNAME", "X-ORCL-OCMSID" })
      if (exchange.getRequestHeaders().getFirst(name) != null)
        request.repeaterHeaders.put(name, exchange.getRequestHeaders().getFirst(name));
    request.method = exchange.getRequestMethod();
    byte[] envelope = readAll(exchange.getRequestBody());
    if (request.repeaterHeaders.size() < 3) {
      relayAnswer(exchange, 0, 1, "Missing X-ORCL headers", null, null);
      return;
    }
    if (!KEY_ALIAS.equals(request.repeaterHeaders.get("X-ORCL-KEYNAME"))) {
      relayAnswer(exchange, 0, 2, "Unknown key " + request.repeaterHeaders.get("X-ORCL-KEYNAME"), null, null);
      return;
    }
    byte[] sessionKey;
    try {
      Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      rsa.init(Cipher.DECRYPT_MODE, repeaterKey);
      sessionKey = rsa.doFinal(fromHex(request.repeaterHeaders.get("X-ORCL-OCMSID")));
      if (envelope.length > 0)
        open(aes(Cipher.DECRYPT_MODE, sessionKey, envelope), request);
    } catch (GeneralSecurityException | RuntimeException e) {
      relayAnswer(exchange, 0, 3, "Cannot open the request: " + e, null, null);
      return;
    }
    relayed.add(request);
    Answer answer;
    try {
      answer = forward(request.method, request.repeaterHeaders.get("X-ORCL-APPURL"), request.headers, request.body);
    } catch (IOException e) {
      relayAnswer(exchange, 0, 4, "Cannot reach " + request.repeaterHeaders.get("X-ORCL-APPURL") + ": " + e, null, null);
      return;
    }
    relayAnswer(exchange, answer.status, 0, answer.reason, answer.body, sessionKey);
  }

  /** The envelope: "name: value" lines, an empty line, the body. */
  private static void open(byte[] envelope, Relayed request) throws IOException
  {
    int start = 0;
    for (int end; (end = indexOfCrlf(envelope, start)) > start; start = end + 2) {
      String line = new String(envelope, start, end - start, "UTF-8");
      int colon = line.indexOf(": ");
      request.headers.put(line.substring(0, colon), line.substring(colon + 2));
    }
    request.body = new byte[envelope.length - start - 2];
    System.arraycopy(envelope, start + 2, request.body, 0, request.body.length);
  }

  private static int indexOfCrlf(byte[] data, int from)
  {
    for (int i = from; i + 1 < data.length; i++)
      if (data[i] == '\r' && data[i + 1] == '\n')
        return i;
    throw new IllegalArgumentException("Malformed envelope");
  }

  private static Answer forward(String method, String url, Map<String, String> headers, byte[] body) throws IOException
  {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
    connection.setRequestMethod(method);
    for (Map.Entry<String, String> header : headers.entrySet())
      if (!header.getKey().matches("(?i)host|content-length|connection|keep-alive|te|transfer-encoding|proxy-.*"))
        connection.setRequestProperty(header.getKey(), header.getValue());
    if (body.length > 0) {
      connection.setDoOutput(true);
      OutputStream out = connection.getOutputStream();
      out.write(body);
      out.close();
    }
    Answer answer = new Answer();
    answer.status = connection.getResponseCode();
    answer.reason = connection.getResponseMessage();
    answer.contentType = connection.getContentType();
    InputStream in = answer.status < 400 ? connection.getInputStream() : connection.getErrorStream();
    answer.body = in == null ? new byte[0] : readAll(in);
    return answer;
  }

  /** The answer OCMRepeaterHTTPResponse parses; the body hex encoded and encrypted with the session key. */
  private void relayAnswer(HttpExchange exchange, int status, int relayError, String message, byte[] body,
      byte[] sessionKey) throws IOException
  {
    String data = "";
    if (body != null && body.length > 0) {
      try {
        data = toHex(aes(Cipher.ENCRYPT_MODE, sessionKey, body));
      } catch (GeneralSecurityException e) {
        throw new IOException(e);
      }
    }
    String xml = "<?xml version=\"1.0\"?>\n<Service_Response>"
        + "<Service_Response_Code CCR_CODE=\"" + status + "\" OCMR_CODE=\"" + relayError + "\"/>"
        + "<Service_Response_Message>" + escape(message) + "</Service_Response_Message>"
        + "<Service_Response_Body>" + data + "</Service_Response_Body></Service_Response>\n";
    exchange.getResponseHeaders().set("Content-Type", "text/xml");
    send(exchange, 200, xml.getBytes("UTF-8"));
  }

  /** AES/CBC; the encrypted form starts with its 16-byte initialization vector. */
  private static byte[] aes(int mode, byte[] key, byte[] data) throws GeneralSecurityException
  {
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    if (mode == Cipher.DECRYPT_MODE) {
      cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
      return cipher.doFinal(data, 16, data.length - 16);
    }
    cipher.init(mode, new SecretKeySpec(key, "AES"));
    byte[] encrypted = cipher.doFinal(data);
    byte[] result = new byte[16 + encrypted.length];
    System.arraycopy(cipher.getIV(), 0, result, 0, 16);
    System.arraycopy(encrypted, 0, result, 16, encrypted.length);
    return result;
  }

  private static String escape(String text)
  {
    return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private static String toHex(byte[] data)
  {
    StringBuilder hex = new StringBuilder();
    for (byte b : data)
      hex.append(String.format("%02x", b & 0xff));
    return hex.toString();
  }

  private static byte[] fromHex(String hex)
  {
    byte[] data = new byte[hex.length() / 2];
    for (int i = 0; i < data.length; i++)
      data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    return data;
  }

  private static byte[] readAll(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int count; (count = in.read(buffer)) > 0; )
      out.write(buffer, 0, count);
    return out.toByteArray();
  }

  private static void send(HttpExchange exchange, int status, byte[] body) throws IOException
  {
    if (!exchange.getResponseHeaders().containsKey("Content-Type"))
      exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    if (body.length > 0) {
      OutputStream out = exchange.getResponseBody();
      out.write(body);
      out.close();
    }
  }

  /** SupportServer port keystore storepass [-proxy user:password] [account=password ...] */
  public static void main(String[] args) throws Exception
  {
    Map<String, String> accounts = new LinkedHashMap<>();
    String proxy = null;
    for (int i = 3; i < args.length; i++) {
      if (args[i].equals("-proxy"))
        proxy = args[++i];
      else
        accounts.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
    }
    SupportServer server = new SupportServer(Integer.parseInt(args[0]), accounts, proxy, new File(args[1]), args[2]);
    server.start();
    System.out.println("Support server on http://127.0.0.1:" + server.getPort());
  }
}
