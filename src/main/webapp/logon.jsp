<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Logon</title></head>
<body>
<% if (request.getParameter("username") != null) { %>
<p>Logon failed: wrong user name or password.</p>
<% } %>
<form action="logon.do" method="post">
  User name: <input type="text" name="username"><br>
  Password: <input type="password" name="passwd"><br>
  Module: <input type="text" name="moduleFlag"><br>
  <input type="submit" value="Logon">
</form>
</body>
</html>
