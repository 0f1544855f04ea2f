package com.velratix.ruleengine.presentation.controller;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.util.StreamUtils;
import org.springframework.web.HttpRequestHandler;
import org.springframework.web.context.support.XmlWebApplicationContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The site's remote services as web.xml joins them (/WEB-INF/remote-servlet.xml under /ruleengine/remote/), served on a free
 * loopback port by the JDK's HTTP server, so that a server row pointing at {@link #address()} is really called over HTTP.
 * Every invocation received is recorded in {@link #calls}.
 */
public class RemoteTestSupport {

	/**
	 * Shared by every test in the JVM and never cleared. awaitRefresh takes calls that don't match
	 * off the queue and drops them, so it doesn't need the queue to start empty.
	 */
	public static final BlockingQueue<RemoteInvocation> calls = new LinkedBlockingQueue<RemoteInvocation>();

	private static HttpServer server;

	public static synchronized int port() throws IOException {
		// Started once, on first use. Synchronized so that two callers can't both build a server.
		if (server == null) {
			final XmlWebApplicationContext remote = new XmlWebApplicationContext();
			// The parent is the root web context, which is the dispatcher's parent. The remote
			// beans therefore share the business beans and in-memory database with the controllers
			// under test.
			remote.setParent(SiteTestSupport.getWeb().getParent());
			remote.setServletContext(SiteTestSupport.getServletContext());
			remote.setConfigLocation("/WEB-INF/remote-servlet.xml");
			remote.refresh();
			// Port 0 lets the system choose a free port. A backlog of 0 takes the system default.
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/ruleengine/remote/", new HttpHandler() {
				public void handle(HttpExchange exchange) throws IOException {
					try {
						byte[] body = StreamUtils.copyToByteArray(exchange.getRequestBody());
						// The body is read whole because it is used twice: deserialized here to be
						// recorded, then handed on as the request content. It is recorded before
						// dispatch, so a call that fails in the handler is still seen.
						calls.add((RemoteInvocation) new ObjectInputStream(new ByteArrayInputStream(body)).readObject());
						MockHttpServletRequest request = new MockHttpServletRequest("POST", exchange.getRequestURI().getPath());
						request.setContent(body);
						MockHttpServletResponse response = new MockHttpServletResponse();
						// The bean name is the path below /ruleengine/remote. For example,
						// /ruleengine/remote/ruleEngineExecute gives bean "/ruleEngineExecute".
						String path = exchange.getRequestURI().getPath().substring("/ruleengine/remote".length());
						((HttpRequestHandler) remote.getBean(path)).handleRequest(request, response);
						byte[] answer = response.getContentAsByteArray();
						exchange.sendResponseHeaders(response.getStatus(), answer.length);
						exchange.getResponseBody().write(answer);
					} catch (Exception e) {
						// HttpHandler.handle may only throw IOException.
						throw new IOException(e);
					} finally {
						// Closing in every case ends the exchange, even one that failed before an
						// answer was sent.
						exchange.close();
					}
				}
			});
			server.start();
		}
		return server.getAddress().getPort();
	}

	/** the address an engine server row gives the site's engine service: ip 127.0.0.1, serverWebName ruleengine, serverInterface remote/ruleEngineExecute */
	public static String address() throws IOException {
		return "http://127.0.0.1:" + port() + "/ruleengine/remote/ruleEngineExecute";
	}

	/** the next call of executeRefushCache with these arguments, waiting up to ten seconds (schedules call from their own threads) */
	public static RemoteInvocation awaitRefresh(String cacheType, String ruleId) throws InterruptedException {
		// The deadline is fixed once, and each poll waits only for the time left. The total wait
		// stays at ten seconds however many unrelated calls arrive.
		long end = System.currentTimeMillis() + 10000;
		for (RemoteInvocation call; (call = calls.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null;) {
			Object[] args = call.getArguments();
			// The first two arguments are taken as cache type and rule id.
			if ("executeRefushCache".equals(call.getMethodName()) && eq(cacheType, args[0]) && eq(ruleId, args[1])) {
				return call;
			}
		}
		// Null when no matching call came within ten seconds.
		return null;
	}

	private static boolean eq(Object a, Object b) {
		// Null-safe, and two nulls count as equal.
		return a == null ? b == null : a.equals(b);
	}
}
